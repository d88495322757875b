/*
 * Names waiting to teleport; the tests show moving removes them.
 */
package me.allero.energeticffa;

import java.util.ArrayList;

public class Executor {
	
	public static ArrayList <String> tpWait = new ArrayList<String> ();
	
}
