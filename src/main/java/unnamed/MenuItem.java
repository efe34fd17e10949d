/*
 * Plain holder of one topic, filled once by the constructor; the adapter's tile shows frenchName
 * and imageRes, and reads neither name nor soundRes.
 */
package unnamed;

/**
 * One topic of the menu: its name, its French name, its image and its sound.
 */
public class MenuItem {
    public String name;
    public String frenchName;
    public int imageRes;
    public int soundRes;

    public MenuItem(String name, String frenchName, int imageRes, int soundRes) {
        this.name = name;
        this.frenchName = frenchName;
        this.imageRes = imageRes;
        this.soundRes = soundRes;
    }
}
