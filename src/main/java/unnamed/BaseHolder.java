package unnamed;

/** Something that holds a part of the app for others to reach. */
public interface BaseHolder {}
