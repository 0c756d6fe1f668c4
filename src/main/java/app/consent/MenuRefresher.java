package app.consent;

import net.gardera.ConvertL.Act;

public final class MenuRefresher implements t1.a_2 {

    public final Act activity;

    public MenuRefresher(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Act a = activity;
        // Ads load only when a() holds. The menu is rebuilt only when b() returns 3.
        if (a.consentInformation.a()) {
            a.loadAds();
        }
        if (a.consentInformation.b() == 3) {
            a.invalidateOptionsMenu();
        }
    }
}
