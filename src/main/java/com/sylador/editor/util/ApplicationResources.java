/*
 * Property keys for the server addresses and the meld and split messages; the constants hold only
 * the dotted key names, not the texts or addresses themselves.
 */
package com.sylador.editor.util;

/**
 * @see it gives access to messages and urls used in the code 
 */
public class ApplicationResources {
    public static final String SERVERURL = "server.url" ;
    public static final String MELDACTIONMESSAGE1 = "meldAction.message1";
    public static final String MELDACTIONMESSAGE2 = "meldAction.message2";
    public static final String MELDACTIONMESSAGE3 = "meldAction.message3";
    public static final String MELDACTIONMESSAGE4 = "meldAction.message4";
    public static final String MELDACTIONMESSAGE5 = "meldAction.message5";
    public static final String SPILTACTIONMESSAGE1 = "splitAction.message1";
    public static final String SECURESERVERURL = "secureserver.url";
}
