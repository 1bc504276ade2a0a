/*
 * Stack whose push discards the bottom element once size exceeds stackLimit.
 */
package com.sylador.editor;

import java.util.Stack;

public class CustomizedStack extends Stack
{
	int stackLimit = 7;

	public CustomizedStack()
	{}
	
	public CustomizedStack(int limit) {
		this.stackLimit = limit;
	}

	public Object push(Object object)
	{
		// With the default limit of 7, size reaches 8 before trimming starts.
		if(this.size() > stackLimit)
		{
			this.remove(0);
			return super.push(object);
		}else{
			return super.push(object);
		}

	}
}
