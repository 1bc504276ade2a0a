/*
 * Push drops the bottom element once more than six are held, capping size at seven.
 */
package com.sylador.editor;

import java.util.Stack;

public class UndoManager extends Stack
{
	int stackLimit = 6;
	
	public Object push(Object object)
	{
		if(this.size() > stackLimit)
		{
			this.remove(0);
			return super.push(object);
		}else{
			return super.push(object);
		}

	}
}
