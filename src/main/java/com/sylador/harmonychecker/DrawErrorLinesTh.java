/*
 * Draws one error line with hover text on the SVG staff. setLineCoordinates stores the end points,
 * an error text and a color on the given thread. While the canvas update manager is running, run
 * shifts the points and builds a line whose title child holds the error text. It then appends the
 * line under "staff1" and records it in HarmonyChecker.tempStorageForLineEle_vector for
 * RemoveErrorLinesTh.
 */
package com.sylador.harmonychecker;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DrawErrorLinesTh extends Thread{
	
		private String x1=null;
		private String y1=null;
		private String x2=null;
		private String y2=null;
		private String errorType="";
		private String color="red";
		
		public void setLineCoordinates(String x1,String y1,String x2,String y2,DrawErrorLinesTh lineTh,String errorType,String color){
			
			lineTh.x1=x1;
			lineTh.y1=y1;
			lineTh.x2=x2;
			lineTh.y2=y2;
			lineTh.errorType=errorType;
			lineTh.color=color;
			
		}
		
		public  void run()  {

			if ((SVGApplication.svgCanvas.getUpdateManager() != null)           
					&& SVGApplication.svgCanvas.getUpdateManager().isRunning()) {
				
				Element line =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
				Element titleEle = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "title");
				// The SVG title child carries errorType as the line's tooltip text.
				Node textNode = SVGApplication.document.createTextNode(errorType);
				titleEle.appendChild(textNode);
				line.appendChild(titleEle);
				
				// Both y values move down by 600 for darkmagenta and by 500 for any other color,
				// so darkmagenta lines sit 100 lower; y1 "300" becomes "900" or "800". A null
				// color throws here.
				if(color.equals("darkmagenta")){
					Integer e7=Integer.parseInt(y1);
					e7+=600;
					y1=e7.toString();
	
					Integer e8=Integer.parseInt(y2);
					e8+=600;
					y2=e8.toString();

				}
				else{
					Integer e5=Integer.parseInt(y1);
					e5+=500;
						
					y1=e5.toString();
						
					Integer e6=Integer.parseInt(y2);
			
			  
					e6+=500;
					y2=e6.toString();
				}
			    // The end x shifts further than the start x: x1 "1000" becomes "1020" and x2
			    // "1400" becomes "1450"; the shifted values overwrite the fields.
			    Integer e3=Integer.parseInt(x1);
			    e3+=20;
				x1=e3.toString();
				
				
				Integer e4=Integer.parseInt(x2);
				e4+=50;
				x2=e4.toString();
			   
			    
				line.setAttributeNS(null,"x1",x1);
				line.setAttributeNS(null,"y1",y1);
				line.setAttributeNS(null,"x2",x2);
				line.setAttributeNS(null,"y2",y2);
	
				line.setAttributeNS(null,"style","stroke:"+color+";stroke-width:35");
				line.setAttributeNS(null,"tooltip","enable");
				
				
				line.setAttributeNS(null,"errorLines","errorLines");
				
				Element e = (Element)SVGApplication.document.getElementById("staff1");
				
				e.appendChild(line);
				
				HarmonyChecker.tempStorageForLineEle_vector.add(line);
							
				
				
			}
			
		}

}
