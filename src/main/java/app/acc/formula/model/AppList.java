/*
 * Holds an app's name and logo resource id, set once in the constructor and only read afterwards.
 */
package app.acc.formula.model;

public class AppList {
    private String name;
    private int logo;

    public AppList(String name, int logo) {
        this.name = name;
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public int getLogo() {
        return logo;
    }
}
