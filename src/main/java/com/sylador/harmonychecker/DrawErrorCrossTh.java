/*
 * Draws an X-shaped error marking centered on one point of the SVG staff. setLineCoordinates
 * stores the center and color on the given thread. While the canvas update manager is running, run
 * derives four corner points, builds two crossing lines and appends them under "staff1". It
 * records both lines in HarmonyChecker.tempStorageForCrossEle_vector for RemoveErrorCrossTh.
 */
package com.sylador.harmonychecker;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;

public class DrawErrorCrossTh extends Thread{
	
		private String x=null;
		private String y=null;
		private String color=null;
		
		public void setLineCoordinates(String x,String y,DrawErrorCrossTh lineTh,String color){
			
			lineTh.x=x;
			lineTh.y=y;
			lineTh.color=color;
		
		}
		public  void run()  {

			if ((SVGApplication.svgCanvas.getUpdateManager() != null)           
					&& SVGApplication.svgCanvas.getUpdateManager().isRunning()) {
				
				
				Element line1 =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
				Element line2 =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
				
				// xA1 holds the y value and xA2 the x value, and both are re-parsed from the
				// strings before each corner is computed; a non-integer x or y throws
				// NumberFormatException.
				Integer xA1=Integer.parseInt(y);
				Integer xA2=Integer.parseInt(x);
				
				xA2+=100;
				
				xA1+=200;
			
				
				// Corners lie 100 left or right and 200 above or below the center. For x "1000"
				// and y "500", line1 runs from (1100,700) to (900,300) and line2 from (900,700) to
				// (1100,300).
				String stringA1=xA2.toString();
				String stringA2=xA1.toString();
				
				xA1=Integer.parseInt(y);
				xA2=Integer.parseInt(x);
				
				xA2-=100;
				
				xA1-=200;
				
				String stringB1=xA2.toString();
				String stringB2=xA1.toString();
				
				xA1=Integer.parseInt(y);
				xA2=Integer.parseInt(x);
				
				xA2-=100;
				
				xA1+=200;
				
				
				String stringC1=xA2.toString();
				String stringC2=xA1.toString();
				
				xA1=Integer.parseInt(y);
				xA2=Integer.parseInt(x);
				
				xA2+=100;
				
				xA1-=200;
				
				String stringD1=xA2.toString();
				String stringD2=xA1.toString();
				
				
				line1.setAttributeNS(null,"x1",stringA1);
				line1.setAttributeNS(null,"y1",stringA2);
				line1.setAttributeNS(null,"x2",stringB1);
				line1.setAttributeNS(null,"y2",stringB2);
	
				line1.setAttributeNS(null,"style","stroke:"+color+";stroke-width:35");
				
				
				
				line2.setAttributeNS(null,"x1",stringC1);
				line2.setAttributeNS(null,"y1",stringC2);
				line2.setAttributeNS(null,"x2",stringD1);
				line2.setAttributeNS(null,"y2",stringD2);
	
				line2.setAttributeNS(null,"style","stroke:"+color+";stroke-width:35");
			
				line1.setAttributeNS(null,"errorLines","errorLines");
				line2.setAttributeNS(null,"errorLines","errorLines");
				
				
				
				Element e = (Element)SVGApplication.document.getElementById("staff1");
				
				e.appendChild(line1);
				e.appendChild(line2);
				
				HarmonyChecker.tempStorageForCrossEle_vector.add(line1);
				HarmonyChecker.tempStorageForCrossEle_vector.add(line2);
				
								
						
				
				
			}
			
		}
}
