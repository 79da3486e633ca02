// Stand-in for UC's game SDK (a sign-in service, not rebuilt here): only what UCWrapper uses.
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
}
