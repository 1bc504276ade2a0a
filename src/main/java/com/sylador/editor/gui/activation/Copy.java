/*
 * Streams every byte of an input stream into a file, creating or truncating it. Both streams are
 * closed through nested finally blocks, even when opening or copying fails.
 */
package com.sylador.editor.gui.activation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class Copy {
    public Copy() {
    }
    
    public void copyFile(InputStream ins, File f) throws Exception {
        
        try {
            FileOutputStream out = new FileOutputStream(f);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                
                // Only len bytes are written because the last chunk may be partial: 2500 bytes
                // arrive as 1024, 1024 and 452.
                while ((len = ins.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            ins.close();
        }
        
    }
}
