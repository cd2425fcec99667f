// Stand-in for the library's event type given to an EventListener; the files only name it.
package unnamed;

public class EventData {
}
