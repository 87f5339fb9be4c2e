/*
 * Models one app menu entry: Gson annotations map most fields to JSON keys, while the unannotated
 * fields hold local state such as selection flags, the submenu list and the resolved image. Each
 * constructor fills a different subset of fields. The ones taking a Context also resolve the icon
 * name to an image, preferring a file from StaticResources and otherwise a drawable id. getTitle
 * picks a localized title, compareTo and ResortMenuItemSort.INDEX order items by index, and equals
 * matches items by hash or by flag, titleString and icon.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.content.Context;

import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class CoorpResortMenuItem implements Comparable<CoorpResortMenuItem> {

    /**
     * Values for the type field, which defaults to TYPE_BUTTON.
     */
    public static String TYPE_BUTTON = "BUTTON";
    public static String TYPE_ADD_BUTTON = "ADD_BUTTON";
    public static String TYPE_BANNER = "BANNER";
    public static String TYPE_WIDGET_RESORT = "WIDGET_RESORT";
    public static String TYPE_WIDGET_WEBCAMS = "WIDGET_WEBCAMS";

    private String id;
    @Expose
    @SerializedName("type")
    private String type = TYPE_BUTTON;
    /**
     * Localized titles keyed by language code and read by getTitle; while this is null, getTitle
     * returns titleString instead.
     */
    private JSONObject title;
    private String section = "";

    @Expose
    @SerializedName("textcolor")
    private String textcolor;

    @Expose
    @SerializedName("hide")
    private Boolean hide = false;

    @Expose
    @SerializedName("highlighted")
    private int highlighted = 0;

    /**
     * Sort key for compareTo and INDEX; any item whose constructor does not set it keeps 500, so
     * it sorts after items given smaller indexes.
     */
    @Expose
    @SerializedName("index")
    private Integer index =500;

    @Expose
    @SerializedName("screen_name")
    private String screen_name;

    @Expose
    @SerializedName("newItem")
    private Boolean newItem = false;

    @Expose
    @SerializedName("titleString")
    private String titleString="";

    @Expose
    @SerializedName("icon")
    private String icon= "";

    @Expose
    @SerializedName("idInt")
    private int idInt;

    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("submenu")
    private Boolean submenu = false;

    @Expose
    @SerializedName("idMenu")
    private String idMenu = "";

    @Expose
    @SerializedName("config")
    private String config = "";

    @Expose
    @SerializedName("idResort")
    private String idResort = "";


    @Expose
    @SerializedName("icon_big")
    private String iconBig;

    @Expose
    @SerializedName("color")
    private String color;



    @Expose
    @SerializedName("flag")
    private String flag = "";

    @Expose
    @SerializedName("validate")
    private Boolean validate = false;

    /**
     * Backs isSelectedDelete and setSelectedDelete.
     */
    private boolean selected = false;
    private boolean selectedAdd;


    private boolean userCanRemove;

    private boolean selectedAddOk;



    /**
     * Set by constructors or setHasSubmenu and read by HasSubmenu; it is separate from the
     * JSON-mapped submenu flag.
     */
    private boolean hasSubmenu;
    private ArrayList<CoorpResortMenuItem> subMenu;
    /**
     * Stays 0 unless a constructor or setter supplies it; the Context constructors set it only
     * when no static image file exists.
     */
    private int imageResource;

    /**
     * Holds an absolute file path only when a Context constructor found an existing static file,
     * otherwise it stays empty.
     */
    private String staticImagePath = "";

    /**
     * Checked first by equals, so two items with the same non-null hash are equal whatever their
     * other fields hold.
     */
    private String hash;

    public CoorpResortMenuItem(){
    }

    public CoorpResortMenuItem(String titleString){
        this.titleString = titleString;
    }

    public CoorpResortMenuItem(String flag, String icon, String titleString, int index){
        this.flag = flag;
        this.icon = icon;
        this.titleString = titleString;
        this.index = index;
    }

    /**
     * Unlike the other indexed constructors, this one leaves index at its default of 500.
     */
    public CoorpResortMenuItem(int idInt, String icon, String titleString, boolean hasSubmenu, ArrayList<CoorpResortMenuItem> subMenu, int index, Context ctx) {
        this.idInt = idInt;
        this.titleString = titleString;
        this.hasSubmenu = hasSubmenu;
        this.subMenu = subMenu;
        this.icon = icon;
        // A static file takes priority; otherwise the icon name is looked up as a drawable in the
        // app package, and getIdentifier yields 0 when no drawable has that name.
        File staticFile = StaticResources.getImage(icon, ctx);
        if(staticFile.exists()){
            this.staticImagePath = staticFile.getAbsolutePath();
        }else{
            this.imageResource = ctx.getResources().getIdentifier(icon, "drawable",
                    ctx.getPackageName());
        }

    }


    public CoorpResortMenuItem(String flag, String icon, String titleString, boolean hasSubmenu, ArrayList<CoorpResortMenuItem> subMenu, int index) {
        this.flag = flag;
        this.icon = icon;
        this.titleString = titleString;
        this.hasSubmenu = hasSubmenu;
        this.subMenu = subMenu;
        this.index = index;
    }

    public CoorpResortMenuItem(String flag, int imageResource, String titleName) {
        this.flag = flag;
        this.imageResource = imageResource;
        this.titleString = titleName;
    }

    /**
     * Resolves the icon the same way as the submenu constructor, storing either the file path or a
     * drawable id.
     */
    public CoorpResortMenuItem(int idInt, String icon, String titleString, int index, Context ctx){
        this.idInt = idInt;
        this.titleString = titleString;
        this.icon = icon;
        File staticFile = StaticResources.getImage(icon, ctx);
        if(staticFile.exists()){
            this.staticImagePath = staticFile.getAbsolutePath();
        }else{
            this.imageResource = ctx.getResources().getIdentifier(icon, "drawable",
                    ctx.getPackageName());
        }
        // Only non-negative indexes are applied: passing -1 keeps 500, while passing 0 makes the
        // item sort first.
        if(index>-1) this.index = index;
    }

    public CoorpResortMenuItem(String flag, int imageResource, String titleName, int index) {
        this.flag = flag;
        this.imageResource = imageResource;
        this.titleString = titleName;
        this.index = index;
    }

    public CoorpResortMenuItem(int idInt, int imageResource, String titleName, boolean hasSubmenu, ArrayList<CoorpResortMenuItem> subMenu) {
        this.idInt = idInt;
        this.imageResource = imageResource;
        this.titleString = titleName;
        this.hasSubmenu = hasSubmenu;
        this.subMenu = subMenu;
    }

    public CoorpResortMenuItem(int idInt, int imageResource, String titleName, boolean hasSubmenu, ArrayList<CoorpResortMenuItem> subMenu, int index) {
        this.idInt = idInt;
        this.imageResource = imageResource;
        this.titleString = titleName;
        this.hasSubmenu = hasSubmenu;
        this.subMenu = subMenu;
        this.index=index;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public Boolean isNewItem() {
        return newItem;
    }

    public void setNewItem(Boolean newItem) {
        this.newItem = newItem;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFlag(){
        return flag;
    }

    public void setFlag(String flag){
        this.flag = flag;
    }

    public int getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(int highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isSelectedAddOk() {
        return selectedAddOk;
    }

    public void setSelectedAddOk(boolean selectedAddOk) {
        this.selectedAddOk = selectedAddOk;
    }

    public boolean isSelectedAdd() {
        return selectedAdd;
    }

    public void setSelectedAdd(boolean selectedAdd) {
        this.selectedAdd = selectedAdd;
    }

    public boolean isSelectedDelete(){
        return selected;
    }

    public void setSelectedDelete(boolean selected){
        this.selected = selected;
    }

    /**
     * With title {"en":"Map","es":"Mapa"}, language "es" gives "Mapa" and "fr" falls back to
     * "Map". If neither the language nor "en" is present, getString throws, the catch logs it and
     * "" is returned.
     */
    public String getTitle(String language){
        String titleValue = "";
        try {
            if(title!=null) {
                titleValue = !title.has(language) ? title.getString("en") : title.getString(language);
            }else{
                titleValue = titleString;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return titleValue;
    }

    public void setTitle(JSONObject title){
        this.title = title;
    }
    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }


    /**
     * Another view of index, kept in step through setIndex, so changing it changes the order used
     * by compareTo.
     */
    public int getInternalOrdering(){
        return this.index;
    }

    public void setInternalOrdering(int orderIndex){
        setIndex(orderIndex);
    }

    public void setHasSubmenu(boolean hasSubmenu) {
        this.hasSubmenu = hasSubmenu;
    }

    /**
     * Reports the locally set hasSubmenu, not the JSON submenu flag returned by isSubmenu.
     */
    public boolean HasSubmenu() {
        return hasSubmenu;
    }


    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public ArrayList<CoorpResortMenuItem> getSubMenu() {
        return subMenu;
    }

    public void setSubMenu(ArrayList<CoorpResortMenuItem> subMenu) {
        this.subMenu = subMenu;
    }

    public String getTitleString() {
        return titleString;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }

    public int getIdInt() {
        return idInt;
    }

    public void setIdInt(int idInt) {
        this.idInt = idInt;
    }


    public String getStaticImagePath() {
        return staticImagePath;
    }

    public void setStaticImagePath(String staticImagePath) {
        this.staticImagePath = staticImagePath;
    }

    public Boolean isHide() {
        return hide;
    }

    public void setHide(Boolean hide) {
        this.hide = hide;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Boolean isSubmenu() {
        return submenu;
    }

    public void setSubmenu(Boolean submenu) {
        this.submenu = submenu;
    }

    public String getIdMenu() {
        return idMenu;
    }

    public void setIdMenu(String idMenu) {
        this.idMenu = idMenu;
    }

    public String getIdResort() {
        return idResort;
    }

    public void setIdResort(String idResort) {
        this.idResort = idResort;
    }

    public Boolean getValidate() {
        return validate;
    }

    public void setValidate(Boolean validate) {
        this.validate = validate;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }

    public String getIconBig() {
        return iconBig;
    }

    public void setIconBig(String iconBig) {
        this.iconBig = iconBig;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean userCanRemove(){
        return userCanRemove;
    }

    public void setUserCanRemove(boolean userCanRemove){
        this.userCanRemove =userCanRemove;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Comparing exact classes means an instance of a subclass never equals a plain
        // CoorpResortMenuItem.
        if ((o == null) || (this.getClass() != o.getClass())) { return false; }

        CoorpResortMenuItem object = (CoorpResortMenuItem)o;
        try {
            // Two items are equal when their hashes match, or when flag, titleString and icon all
            // match. A null hash skips the hash match; a null in any other field compared here
            // throws inside the try, and the catch turns that into false.
            return (hash != null && hash.equals(((CoorpResortMenuItem) o).hash)) ||
                    (flag.equals(object.flag) && titleString.equals(object.titleString) && icon.equals(object.icon));
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Comparator form of the natural order, for sort calls that take a Comparator.
     */
    public enum ResortMenuItemSort implements Comparator<CoorpResortMenuItem> {

        INDEX {
            @Override
            public int compare(CoorpResortMenuItem menuItem, CoorpResortMenuItem other) {
                // Indexes 3 and 500 give a negative result, so the item with 3 comes first.
                return menuItem.index.compareTo(other.index);
            }
        };


    };

    /**
     * Ascending by index; items that both kept the default 500 compare as 0, so their relative
     * order depends on the sort used.
     */
    @Override
    public int compareTo(CoorpResortMenuItem menuItem) {
        return this.index.compareTo(menuItem.index);
    }



}
