package com.sylador.editor.util;

import java.io.FilePermission;
import java.io.IOException;
import java.security.PermissionCollection;

public class GrantAllFilePermissions {
    private FilePermission filepermission = null;
    private PermissionCollection permCollection = null;
    private String fileName = null;

    // constructor
    public GrantAllFilePermissions(String fileName) {
        this.fileName = fileName;
    }

    // Method to permit all file permissions for the given file or directory
    public void permitAllFilePermission() throws IOException {
        try {
            // Set all permissions for given filename
            filepermission = new FilePermission(fileName, "read,write,execute,delete");
            permCollection = filepermission.newPermissionCollection();
            permCollection.add(filepermission);
            testFilePermissions(fileName);  // for verifying the permission validity
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method to test the file permissions
    public void testFilePermissions(String fileName) {
        if (permCollection.implies(new FilePermission(fileName, "read,write,execute,delete")))
            System.out.println("Permission for " + fileName + " is ==> read,write,execute,delete");
    }

    // For testing the class
    public static void main(String args[]) {
        GrantAllFilePermissions perm = new GrantAllFilePermissions("C://La Follia Rev.HaB");
        try {
            perm.permitAllFilePermission();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
