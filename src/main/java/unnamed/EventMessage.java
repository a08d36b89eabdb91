package unnamed;

/** A message posted on the event bus; its receiver runs what the sender gave it. */
public class EventMessage {
    private final Runnable action;

    public EventMessage(Runnable action) {
        this.action = action;
    }

    public void handle() {
        action.run();
    }
}
