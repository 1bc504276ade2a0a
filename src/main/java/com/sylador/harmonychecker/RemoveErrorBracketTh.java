/*
 * Detaches each element recorded in HarmonyChecker.tempStorageForBracketEle_vector from its
 * parent; failed removals are skipped, and the vector is not emptied.
 */
package com.sylador.harmonychecker;

import java.util.Iterator;

import org.w3c.dom.Element;

public class RemoveErrorBracketTh extends Thread{
	
	public void run()  {

		Element ele;
		
		for(Iterator<Element> ite=HarmonyChecker.tempStorageForBracketEle_vector.iterator();ite.hasNext();){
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
