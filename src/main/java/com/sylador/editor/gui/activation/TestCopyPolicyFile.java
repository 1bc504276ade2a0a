/*
 * Copies a java.policy file bundled as a classpath resource into the directory named by the
 * java.home system property. All the work happens in the constructor, so main only has to create
 * an instance. Paths are normalised to forward slashes first, each step is printed to standard
 * output, and copy failures are printed rather than thrown.
 */
package com.sylador.editor.gui.activation;

import java.io.File;
import java.io.InputStream;

public class TestCopyPolicyFile {

	public TestCopyPolicyFile() {
		
		System.out.println("Inside copyPolicyFile() !!!");
		
		//copy java.policy-file to java.home
		String policyFileDestinationPath  = System.getProperty( "java.home" );
		System.out.println("policyFileDestinationPath >> " + policyFileDestinationPath );

		//Replace all '\\' with '/'
		policyFileDestinationPath = replaceAllString(policyFileDestinationPath, "\\","/");
		System.out.println("policyFileDestinationPath  >> " + policyFileDestinationPath );
		
		//policyFile=<java.home>/java.policy
		File policyFile=new File(policyFileDestinationPath+"/java.policy");  
		System.out.println("policyFile  >> " + policyFile);
		
		//read java.policy as a resource from the gui images package, and check its inputstream value
		InputStream policyFileIs = getClass().getResourceAsStream("/com/sylador/editor/gui/images/java.policy");
		
		System.out.println("InputStream  >> " + policyFileIs);
		
		//java.policy copied to java.home
		Copy copy = new Copy();
		try {
			copy.copyFile(policyFileIs, policyFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	private String  replaceAllString( String first, String second, String third){
		
		if( first == null){
			return null;
		}
		
		StringBuffer buff = new StringBuffer(first);
		
		int lastIndex = -1;
		String result = "";
		String replacement = ((third == null)? "": third);
		
		int fromIndex;
		
		// Replaces every occurrence of second with third, where a null third means empty. The scan
		// runs right to left over the original string, so each index found there still fits buff,
		// whose text has changed only to the right of it. For "C:\a\b" with "\" and "/", matches
		// at 4 and then 2 give "C:/a/b".
		for(fromIndex= first.length(); fromIndex > -1; fromIndex = (lastIndex - second.length())){
			
			lastIndex = first.lastIndexOf(second, fromIndex);
			
			if( lastIndex > -1){
				buff.replace( lastIndex, (lastIndex+second.length()), replacement); 
			}
		}
		
		return buff.toString();
		
	}
	
	public static void main(String[] args) 
	{
		TestCopyPolicyFile copyPolicyFile = new TestCopyPolicyFile();
	}

}
