/*
 * Walks HarmonyChecker.tempStorageForLineEle_vector and detaches each element from its parent; an
 * element whose removal throws is skipped, and the vector keeps its entries.
 */
package com.sylador.harmonychecker;

import java.util.Iterator;

import org.w3c.dom.Element;

//remove error lines in staff without clear canvas
public class RemoveErrorLinesTh extends Thread{
	
	public void run()  {
		Element ele;
		
		for(Iterator<Element> ite=HarmonyChecker.tempStorageForLineEle_vector.iterator();ite.hasNext();){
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
