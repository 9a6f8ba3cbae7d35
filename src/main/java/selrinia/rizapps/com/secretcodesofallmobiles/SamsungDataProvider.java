package selrinia.rizapps.com.secretcodesofallmobiles;

/**
 * One row of a maker's list: a dial code and what it does.
 */
public class SamsungDataProvider {
    private String code;
    private String description;

    public SamsungDataProvider(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
