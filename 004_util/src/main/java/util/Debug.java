package util;

// Class for debugging
public final class Debug
{
  // Debugging constant
  public static final boolean debuggingOn = true ;

  // Prints out debugging message
  public static final void print(String message){
    // Written to stderr, not stdout.
    System.err.println("Debug: " + message) ;
    return ;
  }

  // Prints out debugging message and the class of an object
  public static final void print(String message, Object o){
    System.err.println("Debug: " + message) ;
    // Null o throws NullPointerException after the message is already printed.
    System.err.println("       " + o.getClass().getName()) ;
    return ;
  }
}
