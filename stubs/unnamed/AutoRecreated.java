// Stand-in for the class that the saved state registry recreates on the next creation (AndroidX's AutoRecreated); it has the default constructor the registry asks for.
package unnamed;

public class AutoRecreated {
}
