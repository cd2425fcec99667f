// Stand-in for a library's loadable request (media3's Loader.Loadable, Coil's image request); the files only name it.
package unnamed;

public interface LoadRequest {
}
