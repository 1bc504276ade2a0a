/*
 * Detaches each element recorded in HarmonyChecker.tempStorageForCircleEle_vector from its parent;
 * failed removals are skipped, and the vector is not emptied.
 */
package com.sylador.harmonychecker;

import java.util.Iterator;

import org.w3c.dom.Element;

public class RemoveErrorCirclesTh extends Thread{

	
	public void run()  {
		Element ele;
		
		for(Iterator<Element> ite=HarmonyChecker.tempStorageForCircleEle_vector.iterator();ite.hasNext();){
			ele=ite.next();
			try{
				ele.getParentNode().removeChild(ele);
			}
			catch(Exception e){
				continue;
			}
		}
			
		 	
	 }
}
