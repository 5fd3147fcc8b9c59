/*
 * Holds static, mutable settings that every screen shares: the links that other classes open, the
 * share and label texts, the SMS texts and the click counter that countClick raises. Nothing here
 * resets clickCount; the tests set it directly, to 0 or to 1000 to pass every limit. storeLink,
 * promoLink and shareText are built from other fields once, when the class loads, so a later
 * change to webUrl or appLink does not reach them.
 */
package com.app.ads;

/**
 * The app's settings: the links it opens, its texts and the click counts that gate interstitials.
 */
public class AppConfig {

    /** Clicks counted so far; an interstitial may show once this reaches clickLimit or adFrequency. */
    public static int clickCount = 0;
    /**
     * The tests' value of 1000 for clickCount is past this limit and past adFrequency, since both
     * are 5.
     */
    public static int clickLimit = 5;
    /** Banners run only while this is below 999. */
    public static int adFrequency = 5;

    /** The page AppInfoActivity shows. */
    public static String pageUrl = "file:///android_asset/appInfo.html";

    public static String appLink = "https://play.google.com/store/apps/details?id=com.brivania.eid_status_and_sms";
    public static String updateLink = "market://details?id=com.brivania.eid_status_and_sms";
    public static String marketUrl = "market://search?q=pub:Brivania";
    public static String webUrl = "https://play.google.com/store/search?q=pub:Brivania&c=apps";
    public static String storeLink = webUrl;
    public static String promoLink = webUrl;
    public static String facebookLink = "https://www.facebook.com/brivania";

    public static String shareText = "ঈদের সেরা এসএমএস পেতে অ্যাপটি ডাউনলোড করুন: " + appLink;
    public static String topRightLabel = "ঈদ মোবারক";

    /**
     * SmsActivityTest expects one row per entry, in this order, so adding or reordering texts
     * changes the screen directly.
     */
    public static String[] smsTexts = {
            "ঈদ মোবারক! ঈদের খুশিতে ভরে উঠুক আপনার জীবন।",
            "চাঁদ উঠেছে, ঈদ এসেছে। আপনাকে ও আপনার পরিবারকে জানাই ঈদের শুভেচ্ছা।",
            "হাসি আর আনন্দে কাটুক তোমার ঈদের দিন। ঈদ মোবারক!",
            "ঈদের এই দিনে সব দুঃখ ভুলে সবাই এক হয়ে যাই। ঈদ মোবারক!"
    };

    /**
     * Increments only; nothing in this class lowers or resets the count.
     */
    public static void countClick() {
        clickCount++;
    }
}
