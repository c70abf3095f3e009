package unnamed;

/** How urgently AppHelpers.refreshGroupEntities hands the config to the connection loop; DEFAULT is the only one the app asks for. */
public enum Priority {
    DEFAULT
}
