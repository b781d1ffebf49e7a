package unnamed;

/** A part of the app that a {@link ProviderHolder} hands on. */
public interface Provider {}
