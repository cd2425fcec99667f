// Stand-in for the library's ResultStateMachine type; the files only name it.
package unnamed;

public class ResultStateMachine {
}
