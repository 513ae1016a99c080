package co.evmetec.rksdk.settings;

/**
 * Server addresses of the card kit: the REST API and the remote SAM service that writes contracts
 * to the card.
 */
public class FlavorSettings {
    public String url = "https://rk-api.evmetec.example/api/v1/";
    public String cardWriteAddress = "https://rk-sam.evmetec.example";

    public String getUrl() {
        return url;
    }
}
