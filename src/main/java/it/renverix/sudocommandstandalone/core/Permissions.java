/*
 * Maps each command to the permission node string the executors check and show on denial.
 */
package it.renverix.sudocommandstandalone.core;

public enum Permissions {

	COMMAND_SUDO,
	COMMAND_SUDON;
	
	   
    public static String getPermission(Permissions permission){
    	// A null argument falls through both branches and returns an empty node name.
    	String perm = "";
    	if(permission == COMMAND_SUDO){
    		perm = "sudocommandstandalone.sudo";
    	}else if(permission == COMMAND_SUDON){
    		perm = "sudocommandstandalone.sudo-n";
    	}
		return perm;
    }
	
}
