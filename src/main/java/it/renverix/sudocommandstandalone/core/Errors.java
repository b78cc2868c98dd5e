/*
 * Lists the error kinds the commands report and maps each to a message prefix; callers append the
 * usage text or node.
 */
package it.renverix.sudocommandstandalone.core;

public enum Errors {

	NO_PERMISSION,
    INVALID_USAGE,
    PLAYER_NOT_FOUND;
	
    
    public static String getErrorMessage(Errors type){
    	// A value no branch matches, which here only null can be, yields an empty string.
    	String error="";
    	if(type == NO_PERMISSION){
    		error = "Missing permission node: ";
    	}else if(type == INVALID_USAGE){
    		error = "Invalid usage! please use: ";
    	}else if(type == PLAYER_NOT_FOUND){
    		error = "Player not found";
    	}
		return error;
    }
	
}
