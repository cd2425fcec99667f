// Stand-in for media3's LoadingInfo; the files only name it.
package unnamed;

public class LoadingInfo {
}
