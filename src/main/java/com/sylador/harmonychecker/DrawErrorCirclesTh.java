/*
 * Draws one unfilled circle marking on the SVG staff. setCircleCoordinates stores the center,
 * radius and color on the given thread. While the canvas update manager is running, run creates
 * the circle, appends it under "staff1" and records it in
 * HarmonyChecker.tempStorageForCircleEle_vector for RemoveErrorCirclesTh.
 */
package com.sylador.harmonychecker;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;

public class DrawErrorCirclesTh extends Thread{
	
		private String r=null;
		private String x=null;
		private String y=null;
		private String color=null;
		/**
		 * Public and read only inside run, so a caller can change it before start; the default
		 * stroke is 25 units.
		 */
		public String strokeWidth="25";
		
		public void setCircleCoordinates(String x,String y,String r,DrawErrorCirclesTh circleTh,String color){
			
			circleTh.x=x;
			circleTh.y=y;
			circleTh.r=r;
			circleTh.color=color;
		
		}
		
		public  void run()  {

			if ((SVGApplication.svgCanvas.getUpdateManager() != null)           
					&& SVGApplication.svgCanvas.getUpdateManager().isRunning()) {
				
				Element circle =  SVGApplication.document.createElementNS("http://www.w3.org/2000/svg","circle");
				circle.setAttributeNS(null,"cx",x);
			    
				circle.setAttributeNS(null,"cy",y);
			
				circle.setAttributeNS(null,"r",r);
				
				circle.setAttributeNS(null,"fill","none");
				circle.setAttributeNS(null,"stroke",color);
				
				circle.setAttributeNS(null,"stroke-width",strokeWidth);
								
				circle.setAttributeNS(null,"errorCircle","errorCircle");
				
				Element e = (Element)SVGApplication.document.getElementById("staff1");
				
				e.appendChild(circle);
				
				HarmonyChecker.tempStorageForCircleEle_vector.add(circle);
	}
	}
	}
