/*
 * Draws a bracket-shaped error marking on the score's SVG document. setLineCoordinates stores
 * three start points, three end points and a color. run turns them into SVG lines appended under
 * the element with id "staff1". It records each created line in
 * HarmonyChecker.tempStorageForBracketEle_vector, so RemoveErrorBracketTh can detach them later.
 * Nothing is drawn unless the canvas update manager exists and is running when run executes.
 */
package com.sylador.harmonychecker;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;

public class DrawErrorBracketTh extends Thread{
		
		private String x1;
		private String y1;
		private String x2;
		private String y2;
		private String x3;
		private String y3;
		private String _x1;
		private String _y1;
		private String _x2;
		private String _y2;
		private String _x3;
		private String _y3;
		private String color;
		
		/**
		 * Writes every value onto lineTh rather than onto this, so the values reach run only if
		 * lineTh is the thread that is later started; nothing is validated here.
		 */
		public void setLineCoordinates(String x1,String y1,String x2,String y2,String x3,String y3,String _x1,String _y1,String _x2,String _y2,String _x3,String _y3,DrawErrorBracketTh lineTh,String color){

			lineTh.x1=x1;
			lineTh.y1=y1;
			lineTh.x2=x2;
			lineTh.y2=y2;
			lineTh.x3=x3;
			lineTh.y3=y3;
			lineTh._x1=_x1;
			lineTh._y1=_y1;
			lineTh._x2=_x2;
			lineTh._y2=_y2;
			lineTh._x3=_x3;
			lineTh._y3=_y3;
			lineTh.color=color;
		
		}
		public void run()  {
			   
			// Without a running update manager the thread ends without creating or recording any
			// element.
			if ((SVGApplication.svgCanvas.getUpdateManager() != null)           
					&& SVGApplication.svgCanvas.getUpdateManager().isRunning()) {

				//line1,line2,line3 -- bracket. line4 --- the short-line after the bracket
				Element line1 =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
				Element line2 =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
				Element line3 =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
				
			    line1.setAttributeNS(null,"x1",x1);
				line1.setAttributeNS(null,"y1",y1);
				line1.setAttributeNS(null,"x2",_x1);
				line1.setAttributeNS(null,"y2",_y1);
	
				line1.setAttributeNS(null,"style","stroke:"+color+";stroke-width:35");
				line2.setAttributeNS(null,"x1",x2);
				line2.setAttributeNS(null,"y1",y2);
				line2.setAttributeNS(null,"x2",_x2);
				line2.setAttributeNS(null,"y2",_y2);
	
				line2.setAttributeNS(null,"style","stroke:"+color+";stroke-width:35");
				line3.setAttributeNS(null,"x1",x3);
				line3.setAttributeNS(null,"y1",y3);
				line3.setAttributeNS(null,"x2",_x3);
				line3.setAttributeNS(null,"y2",_y3);
	
				line3.setAttributeNS(null,"style","stroke:"+color+";stroke-width:35");
				
				line1.setAttributeNS(null,"errorLines","errorLines");
				line2.setAttributeNS(null,"errorLines","errorLines");
				line3.setAttributeNS(null,"errorLines","errorLines");
	
				// A fourth line is added only when the third end x differs from the second. It
				// runs from the third end point to 70 units left of the second end x, at the
				// second end y; for example, _x2 "1200" gives "1130". A non-integer _x2 throws
				// NumberFormatException.
				if(!_x3.equals(_x2)){
					Element line4 =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","line");
	                 String x5=_x2;
					 Integer xA=Integer.valueOf(x5);
					 xA=xA-70;
					 String string = xA.toString();
					line4.setAttribute("x1",_x3);
					line4.setAttribute("y1",_y3);
					line4.setAttribute("x2",string);
					line4.setAttribute("y2",_y2);
	
					line4.setAttributeNS(null, "style", "stroke:" + color + ";stroke-width:35");
					line4.setAttributeNS(null, "errorLines", "errorLines");
					HarmonyChecker.tempStorageForBracketEle_vector.add(line4);
					SVGApplication.document.getElementById("staff1").appendChild(line4);
				}
	
				Element e = (Element)SVGApplication.document.getElementById("staff1");
				e.appendChild(line1);
				// line2 is attached only when the two end x values match, but it is recorded in
				// the vector below in every case.
				if(_x3.equals(_x2)){
					e.appendChild(line2);
				}
				e.appendChild(line3);
				
				HarmonyChecker.tempStorageForBracketEle_vector.add(line1);
				HarmonyChecker.tempStorageForBracketEle_vector.add(line2);
				HarmonyChecker.tempStorageForBracketEle_vector.add(line3);
				
				
			}
		
					
		
		
	  }
	}
