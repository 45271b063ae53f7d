// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
    STAINED_GLASS_PANE(160);

    private final int id;

    Material(int id) { this.id = id; }

    public int getId() { return id; }
}
