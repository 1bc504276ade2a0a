/*
 * Draws a green vertical marker on the SVG canvas and lets callers show, hide, move or remove it.
 * The marker is one hidden group with the id "greenArrowId", holding a 160-wide bar from y-250 to
 * y, a downward triangle tipped at y+150 and an upward triangle tipped at y-400. Each DOM change
 * is a Thread subclass used only as a Runnable and queued on the canvas's update runnable queue.
 * The show and move tasks use the polygon fields that the constructor's queued task fills. They
 * only find those fields set because the constructor runs first and the queue runs tasks in
 * submission order.
 */
package com.sylador.editor.gui.tools.selector;

import com.sylador.editor.gui.SVGApplication;

import org.w3c.dom.Element;

//This class shows the green arrow.
public class GreenArrowPointer{
	/**
	 * Never reassigned, so the constructor builds the marker around the origin; setLocation uses
	 * the inner class's own coordinates instead.
	 */
	private double x = 0;
	private double y = 0;

	private Element greenArrowPointer = null;

	/**
	 * Any element already holding this id is removed before a new marker is built, so a new
	 * instance replaces the old marker rather than adding a second one.
	 */
	public static String id = "greenArrowId";

	private Element triangleEle1 = null;
	private Element triangleEle2 = null;

	private Element rectEle = null;

	//creates the green arrow with its three graphical components
	public GreenArrowPointer() {
		Thread task = new Thread(){
			@Override
			public void run() {
				try{
				// This fails when no element holds the id yet, and the empty catch lets the first
				// build go ahead.
				SVGApplication.document.getDocumentElement().removeChild(SVGApplication.document.getElementById(id));
				}
				catch(Exception e){};
				
				greenArrowPointer = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "g");
				greenArrowPointer.setAttribute("id", id);

				triangleEle1 = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "polygon");
				triangleEle2 = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "polygon");

				rectEle = SVGApplication.document.createElementNS("http://www.w3.org/2000/svg", "polygon");

				// With x=100 and y=500 the points are 300.0,500.0 -100.0,500.0 100.0,650.0, a
				// 400-wide triangle below the bar pointing down.
				triangleEle1.setAttribute("points",((new Double(x+200)).toString())+","+((new Double(y)).toString())
						+" "+((new Double(x-200)).toString())+","+((new Double(y)).toString())+" "
						+((new Double(x)).toString())+","+((new Double(y+150)).toString()));
				triangleEle1.setAttribute("fill", "green");

				// Mirror of the lower triangle above the bar, with its base at y-250 and its tip
				// 150 further up at y-400.
				triangleEle2.setAttribute("points",((new Double(x+200)).toString())+","+((new Double(y-250)).toString())
						+" "+((new Double(x-200)).toString())+","+((new Double(y-250)).toString())+" "
						+((new Double(x)).toString())+","+((new Double(y-250-150)).toString()));
				triangleEle2.setAttribute("fill", "green");

				greenArrowPointer.appendChild(triangleEle1);
				greenArrowPointer.appendChild(triangleEle2);

				// Bar from x-80 to x+80 and from y-250 to y, joining the two triangle bases.
				rectEle.setAttribute("points",((new Double(x+80)).toString())+","+((new Double(y)).toString())
						+" "+((new Double(x+80)).toString())+","+((new Double(y-250)).toString())+" "
						+((new Double(x-80)).toString())+","+((new Double(y-250)).toString())+" "
						+((new Double(x-80)).toString())+","+((new Double(y)).toString()));

				rectEle.setAttribute("fill", "green");

				greenArrowPointer.appendChild(rectEle);

				// Built hidden; showGreenArrow later makes it visible.
				greenArrowPointer.setAttribute("visibility", "hidden");

				SVGApplication.document.getDocumentElement().appendChild(
						greenArrowPointer);

			}
		};
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(task);

	}
	
	//shows the greenarrow pointer
	public void showGreenArrow(){
		Thread task = new Thread(){
			@Override
			public void run() {
				// Dropping the attribute instead of setting a value lets the group take the
				// inherited visibility again.
				greenArrowPointer.removeAttribute("visibility");
			}
		};
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(task);
	}
	
	//sets the location of the greene arrow pointer at the X and Y position
	public void setLocation(double x, double y){
		// Only the polygon points change; the group, its visibility and the outer x and y fields
		// stay as they are.
		SetGreenArrowLocation location = new SetGreenArrowLocation();
		location.x = x;
		location.y = y;
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(location);
		
	}

	//removes the green arrow pointer from the screen
	public void removeGreenArrowPointer() throws Exception{

		// Removes the marker at once on the calling thread and throws if no element has the id;
		// the queued task later removes any element still carrying the id and does nothing when
		// there is none.
		SVGApplication.document.getDocumentElement().removeChild(SVGApplication.document.getElementById(id));
		Thread task = new Thread(){
			@Override
			public void run(){
				Element arrow = SVGApplication.document.getElementById(id);
				if (arrow != null) {
					SVGApplication.document.getDocumentElement().removeChild(arrow);
				}
			}
		}	;
		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(task);

	}

	//hides the green arrow pointer
	public void hideGreenArrowPointer(){
		Thread task = new Thread(){
			public void run(){
				// Looks the group up by the literal string, which equals the initial value of id,
				// not through the greenArrowPointer field.
				SVGApplication.document.getElementById("greenArrowId").setAttribute("visibility","hidden");
			}
		}; 

		SVGApplication.svgCanvas.getUpdateManager().getUpdateRunnableQueue().invokeLater(task);
	}
	
	//this class helps to set the location of the green arrow pointer
	class SetGreenArrowLocation extends Thread{
		/**
		 * Set by setLocation before the task is queued and read only when the update queue runs
		 * it.
		 */
		double x,y;
		/**
		 * Repeats the constructor's geometry for the new centre, so x=100 and y=500 put the bar at
		 * 20..180 across and 250..500 down. Concatenating y directly gives the same text as
		 * Double.toString.
		 */
		public void run() {
			rectEle.setAttribute("points",((new Double(x+80)).toString())+","+
					((new Double(y)).toString())
					+" "+((new Double(x+80)).toString())+","+
					((new Double(y-250)).toString())+" "
							+((new Double(x-80)).toString())+","+((new Double(y-250)).toString())+" "
									+((new Double(x-80)).toString())+","+((new Double(y)).toString()));
			triangleEle1.setAttribute("points",((new Double(x+200)).toString())+","+
					y
					+" "+((new Double(x-200)).toString())+","+y+" "
					+((new Double(x)).toString())+","+((new Double(y+150)).toString()));

			triangleEle2.setAttribute("points",((new Double(x+200)).toString())+","+
					((new Double(y-250)).toString())
					+" "+((new Double(x-200)).toString())+","+((new Double(y-250)).toString())+" "
					+((new Double(x)).toString())+","+((new Double(y-250-150)).toString()));

		}


	}

}
