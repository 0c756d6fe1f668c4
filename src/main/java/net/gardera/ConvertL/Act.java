/*
 * Runs the converter screen. It restores saved inputs and history from preferences, wires ten
 * input fields and four price buttons to listeners, and sizes and places a banner ad. Each resume
 * updates two counters shared with adoload and requests a consent update. It then loads ads when
 * consent allows, applies light or dark colours, and decides whether the rate button, banner and
 * remove-ads button show. Pause writes counters, history and inputs back. History lines are built
 * with parseLocalizedNumber, which depends on the separators read in onCreate.
 */
package net.gardera.ConvertL;

import adcore.AdLoadRequest;
import adcore.BannerSize;

import adinternal.AdsInitializer;
import adinternal.BannerState;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.E_2;

import app.consent.ButtonClickListener;
import app.consent.ConsentFlow;
import app.consent.ConversionWatcher;
import app.consent.DoneCallback;
import app.consent.LoadCallbackActivity;
import app.consent.LoadCallbackButton;
import app.consent.NoopAdListener;

import banner.BannerView;

import collection.RefSet;
import collection.RefSetIterator;

import com.google.android.gms.internal.ads.Ve;
import com.google.android.gms.internal.ads.sd;

import interstitial.InterstitialUnit;

import java.lang.ref.WeakReference;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import m1.J_2;
import m1.O_2;
import m1.c_2;
import m1.v_2;

import naming.ResourceNames;

import request.RequestBuilder;

import text.TextJoiner;

import theme.ThemeDelegates;

public class Act
extends Activity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Chosen in onResume from the night flag. currentLightBg always holds the background colour,
     * even in dark mode, where it is set to lightFg.
     */
    public int currentLightBg;
    public int currentDarkFg;
    public int currentFieldBg;
    public View view;
    public LinearLayout root;
    // Base colors
    public int lightBg;
    public int lightFg;
    // Light/Dark field backgrounds
    public final int darkFieldBg= android.R.drawable.editbox_dropdown_dark_frame;
    public final int lightFieldBg=android.R.drawable.editbox_dropdown_light_frame;

    public BannerView adView;
    public LinearLayout adLayout;
    public Button rateButton;
    public Button removeAdsButton;
    /**
     * One editor kept for the activity's life; onPause reuses it for every save.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Joined with adClientId in onCreate to form the banner unit id.
     */
    public final String bannerAdUnitId="BANNER_AD_UNIT_ID";
    /**
     * loadAds requests an interstitial only when this id is non-empty.
     */
    public final String interstitialAdUnitId="";
    public final String rewardedAdUnitId="REWARDED_AD_UNIT_ID";
    public final String adClientId="pub-PUBLISHER_ID";
    public final String siteUrl="https://app.example/ppx";

    public SharedPreferences prefs;
    /**
     * Holds the conversion history, newest line first, since appendConversion prepends.
     */
    public EditText resField;

    /**
     * Shared by the price labels, the history lines and formatRounded; onCreate allows up to nine
     * fraction digits.
     */
    public NumberFormat nf;
    /**
     * Ten fields whose ids come from ResourceNames.withIndex with prefix et; their texts are saved
     * under the key et plus the index.
     */
    public EditText[] inputFields;
    public double[] inputValues;
    public Button[] bt;
    /**
     * Four prices parsed from string resources and shown in the first four text views.
     */
    public double[] priceValues;
    public TextView[] tv;



    // general constants
    public final int textCount= 18;// number of resource items for text on screen
    public final int etCount= 10;// number of editText.
    public final int btCount= 4;// number of buttons.
    /**
     * appendConversion treats index nBs-1, i.e. 7, as the start of a three-field group, so fields
     * 7, 8 and 9 are read together.
     */
    public final int nBs=8;
    public final int adShowCount= 3;// ad-free resumes that one rewarded ad grants.

    /**
     * Loop index kept as a field for onCreate and onPause; the parameter of the same name in
     * appendConversion shadows it.
     */
    public int bi;//index is used for cycles;
    public O_2 consentInformation;
    public E_2 cI;
    public sd rewardedAd;
    @Override public final void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.act);
        prefs=getPreferences(MODE_PRIVATE);
        prefsEditor=prefs.edit();
        // The counters live as statics on adoload so the application object can read adShowCount.
        // They are reloaded here from the rvc and rcnt keys written in onPause.
        adoload.resumeCount=prefs.getInt("rvc",0);
        adoload.adShowCount=prefs.getInt("rcnt",0);
        // Reset the shared night mode value; no delegate may still be registered
        if (ThemeDelegates.nightMode != -1) {
            ThemeDelegates.nightMode = -1;
            synchronized (ThemeDelegates.lock) {
                RefSet delegates = ThemeDelegates.activeDelegates;
                RefSetIterator iterator = new RefSetIterator(delegates);
                while (iterator.hasNext()) {
                    if (((WeakReference) iterator.next()).get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
        view = getLayoutInflater().inflate(R.layout.act, null);
        view.setKeepScreenOn(true);
        setContentView(view);
        root = findViewById(R.id.rootLayout);
        
        lightBg = Color.rgb(238, 238, 238);
        lightFg = Color.rgb(17, 17, 17);

        // Set up AdView
        adView = new BannerView(this);

        // Get device width in dp
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;

        // Use the window metrics width on newer devices
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            widthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }

        float density = displayMetrics.density;
        // Width in dp, truncated: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive banner for calculated width
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        int screenHeight;
        DisplayMetrics screenMetrics;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded.
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeight = -1;
        }
        BannerSize adSize;
        // The value -1 marks missing resources, metrics or configuration and selects
        // BannerSize.FALLBACK.
        if (screenHeight == -1) {
            adSize = BannerSize.FALLBACK;
        } else {
            // Banner height follows the width, capped at 15% of the screen height and at least 50
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            // The cap is the smaller of 90 and 15% of the screen height, and the floor of 50 wins
            // even over that cap. Example: adWidth 392 fails every width test, giving
            // round(392/320×50) = 61; with screenHeight 800 the cap is min(90, 120) = 90, so the
            // banner is 392×61. At adWidth 700 the height would be round(700/728×90) = 87.
            int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F) : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight),
                    50);
            adSize = new BannerSize(adWidth, height);
        }
        adSize.fullWidthResponsive = true;
        adView.setBannerSize(adSize);
        String adUnitId = "ca-app-" + adClientId + "/" + bannerAdUnitId;
        BannerState bannerState = adView.state;
        // A BannerView accepts its unit id only once, so this block throws if it runs twice on the
        // same view.
        if (bannerState.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        bannerState.adUnitId = adUnitId;

        adView.setListener(new NoopAdListener());

        // Add AdView to layout (always, but visibility controlled by adShowCount)
        adLayout = findViewById(R.id.adLayout);
        // Clearing first keeps exactly one banner in the container.
        adLayout.removeAllViews();
        adLayout.addView(adView);

        Button catButton = findViewById(R.id.catButton);
        // ButtonClickListener's second argument selects the action: 3 to 6 go to the category,
        // rate, remove-ads and feedback buttons, and 7, 0, 1 and 2 go to the four price buttons.
        catButton.setOnClickListener(new ButtonClickListener(this,3));
        // Set up Review button
        rateButton = findViewById(R.id.RateButton);
        rateButton.setOnClickListener(new ButtonClickListener(this,4));
        // Set up Remove Ads button
        removeAdsButton = findViewById(R.id.removeAdsButton);
        removeAdsButton.setOnClickListener(new ButtonClickListener(this,5));
        // Set up Feedback button
        ImageButton feedbackButton = findViewById(R.id.feedbackButton);
        feedbackButton.setOnClickListener(new ButtonClickListener(this,6));

        inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        nf= NumberFormat.getInstance();

        nf.setMaximumFractionDigits(9);

        // Take the group and decimal separators from the locale's symbols
        grSep=String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator());
        dcSep=String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());

        resField= findViewById(R.id.EditText1);
        // The hst key holds the history text saved by onPause.
        resField.setText(prefs.getString("hst",
                ""));

        priceValues = new double[4];
        // parseNumber expects a plain dot decimal, unlike parseLocalizedNumber; text it cannot
        // parse gives 0.
        priceValues[0] = parseNumber(getText(R.string.value5).toString());
        priceValues[1] = parseNumber(getText(R.string.value12).toString());
        priceValues[2] = parseNumber(getText(R.string.value15).toString());
        priceValues[3] = parseNumber(getText(R.string.value31).toString());
        tv = new TextView[ textCount ];
        bt = new Button[ btCount ];
        for (int i = 0; i < textCount; i++ )
        {
            // Ids are looked up by the generated name from ResourceNames.withIndex, so the layout
            // needs one view for every index below textCount.
            tv[i] = findViewById(this.getResources().getIdentifier( ResourceNames.withIndex(i, "tv"), "id", this.getPackageName()) );
        }
        for (int i = 0; i < btCount; i++)
        {
            // Only the first btCount text views get prices; tv[i] pairs with priceValues[i].
            tv[i].setText("" + nf.format(priceValues[ i ]));
            bt[i] = findViewById(this.getResources().getIdentifier(ResourceNames.withIndex(i, "bt"), "id", this.getPackageName()) );
        }
        bt[0].setOnClickListener(new ButtonClickListener(this,7));
        bt[1].setOnClickListener(new ButtonClickListener(this,0));
        bt[2].setOnClickListener(new ButtonClickListener(this,1));
        bt[3].setOnClickListener(new ButtonClickListener(this,2));
        inputFields = new EditText[ etCount ];
        inputValues= new double[ etCount ];
        for (bi = 0; bi < etCount; bi++ )
        {
            // Saved texts are set before the watchers below are attached, so restoring them does
            // not fire those watchers.
            inputFields[bi] = findViewById( this.getResources().getIdentifier(ResourceNames.withIndex(bi, "et"), "id", this.getPackageName()) );
            inputFields[bi].setText(prefs.getString("et"+bi,
                    ""));
        }
        inputFields[0].addTextChangedListener(new ConversionWatcher(this, 0));
        inputFields[1].addTextChangedListener(new ConversionWatcher(this, 1));
        inputFields[2].addTextChangedListener(new ConversionWatcher(this, 2));
        inputFields[3].addTextChangedListener(new ConversionWatcher(this, 3));
        inputFields[4].addTextChangedListener(new ConversionWatcher(this, 4));
        inputFields[5].addTextChangedListener(new ConversionWatcher(this, 5));
        inputFields[6].addTextChangedListener(new ConversionWatcher(this, 6));
        inputFields[7].addTextChangedListener(new ConversionWatcher(this, 7));
        inputFields[8].addTextChangedListener(new ConversionWatcher(this, 8));
        inputFields[9].addTextChangedListener(new ConversionWatcher(this, 9));
        // Field 7 starts focused; it opens the three-field group read by appendConversion.
        inputFields[7].requestFocus();

    }

    @Override public final void onDestroy() {
        super.onDestroy();
    }

    @Override public final void onPause() {
        super.onPause();
        // commit writes synchronously, so counters, history and inputs are stored before onPause
        // returns.
        prefsEditor.putInt("rcnt", adoload.adShowCount);
        prefsEditor.putInt("rvc", adoload.resumeCount);
        prefsEditor.putString("hst",resField.getText().toString());
        for (bi= 0; bi< etCount; bi++){
            prefsEditor.putString("et"+bi,inputFields[bi].getText().toString());
        }
        prefsEditor.commit();
    }

    @Override public final void onResume() {
        super.onResume();
        // resumeCount only grows; at 10 or more it allows the rate button.
        adoload.resumeCount++;
        // Decrements once per resume, down to 0, before the ads load, so the banner loads on the
        // resume that shows it.
        if  (adoload.adShowCount > 0) {
            adoload.adShowCount--;
        }
        // A fresh flag each resume lets loadAds run its body at most once per resume.
        adsLoading=new AtomicBoolean(false);

        cI=new E_2(18);
        // Request a consent information update, then load ads if allowed
        O_2 consentManager = (O_2) ((J_2) c_2.c(this).n).a_4();
        consentInformation = consentManager;
        E_2 params = cI;
        ConsentFlow listener = new ConsentFlow(this);
        DoneCallback callback = new DoneCallback();
        synchronized (consentManager.e) {
            consentManager.updateRequested = true;
        }
        consentManager.h = params;
        c_2 component = consentManager.b;
        Ve updateTask = new Ve(component, this, params, listener, callback);
        ((v_2) component.j).execute(updateTask);
        // Checked right after the update is queued, so loadAds runs here only if a() already
        // returns true.
        if (consentInformation.a())
        {loadAds();}

        // Masks out the night bits of uiMode; only UI_MODE_NIGHT_YES selects dark colours, so an
        // undefined night mode uses the light ones.
        int nm = getResources().getConfiguration().uiMode& Configuration.UI_MODE_NIGHT_MASK;
        if (nm== Configuration.UI_MODE_NIGHT_YES) {
            // Dark mode: light text on a dark background
            currentLightBg= lightFg;
            currentDarkFg= lightBg;
            currentFieldBg= darkFieldBg;
        } else {
            // Light mode: dark text on a light background
            currentLightBg= lightBg;
            currentDarkFg= lightFg;
            currentFieldBg= lightFieldBg;
        }
        // Apply current colors to root and resField
        root.setBackgroundColor(currentLightBg);
        resField.setTextColor(currentDarkFg);
        resField.setBackgroundResource(currentFieldBg);
        // Apply current colors to fields in dynamic lists (et, tv)
        for (int i=0;i<etCount;i++){
            inputFields[i].setTextColor(currentDarkFg);
            inputFields[i].setBackgroundResource(currentFieldBg);
        }
        for (int i=0;i<textCount;i++){
            tv[i].setTextColor(currentDarkFg);
        }

        // The rate button shows only after ten resumes and while the rvw preference is false.
        if  (adoload.resumeCount >= 10) {
            if (prefs.getBoolean("rvw",
                    false))
                rateButton.setVisibility(View.GONE);
            else rateButton.setVisibility(View.VISIBLE);
        }
        else rateButton.setVisibility(View.GONE);
        // A stored 3 stays hidden at 2 and 1 and shows on the third resume. INVISIBLE keeps the
        // remove button's space, while GONE drops the banner's.
        if (  (adoload.adShowCount > 0)) {
            // Hide AdView during initial delay/interval period
            adLayout.setVisibility(View.GONE);
            removeAdsButton.setVisibility(View.INVISIBLE);
        } else {
            // Show AdView after delay period
            adLayout.setVisibility(View.VISIBLE);
            removeAdsButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onResume after adShowCount is decremented, so ads load on a resume that shows
     * the banner.
     */
    public final void loadAds() {
        // The first call after each resume initializes the ads SDK even when adShowCount keeps ads
        // off; later calls on the same resume do nothing until onResume replaces the flag.
        if (!adsLoading.getAndSet(true)) {
            AdsInitializer.getInstance().initialize(this, null);

        // Load requests go out only when no ad-free resumes remain.
        if (adoload.adShowCount==0) {

            Bundle extras = new Bundle();
            // The banner request carries an extra asking for a collapsible banner anchored at the
            // bottom.
            extras.putString("collapsible", "bottom");

            RequestBuilder builder = new RequestBuilder();
            builder.addExtras(extras);

            AdLoadRequest bannerRequest = new AdLoadRequest(builder);
            adView.load( bannerRequest );

            if (!interstitialAdUnitId.isEmpty()) {
                RequestBuilder interstitialBuilder = new RequestBuilder();
                interstitialRequest = new AdLoadRequest(interstitialBuilder);

                InterstitialUnit.load(this, "ca-app-" + adClientId + "/" + interstitialAdUnitId, interstitialRequest,
                        new LoadCallbackActivity(this));
            }

            // Load rewarded ad
            RequestBuilder rewardedBuilder = new RequestBuilder();
            // A rewarded ad is requested on every call that reaches here; its callback is also
            // kept in rewardedLoadCallback.
            rewardedRequest = new AdLoadRequest(rewardedBuilder);
            rewardedLoadCallback = new LoadCallbackButton(this);

            sd.a(this, "ca-app-" + adClientId + "/" + rewardedAdUnitId, rewardedRequest,  rewardedLoadCallback);
        }}
    }
    public LoadCallbackButton rewardedLoadCallback;
    public AdLoadRequest interstitialRequest;
    public AdLoadRequest rewardedRequest;
    public AtomicBoolean adsLoading;
    /**
     * Prepends one history line to resField. For bi 0 or nBs-1 it joins fields bi to bi+2, and
     * otherwise fields bi and bi+1, each as its formatted value followed by its hint. Callers must
     * keep the last index read below etCount. Example: bi 0 with texts 1, 2, 3 and hints a, b, c
     * gives 1a=2b=3c; bi 7 gives 1a2b=3c. Field bi is cleared and refocused even when nothing is
     * added.
     */
    public final void appendConversion(int bi)
    {
        String dgs2append="";
        if ((bi==0) || (bi==nBs-1))
        {
            dgs2append="=";
            if (bi== nBs-1)
            {dgs2append="";} //убираем знак равно в двухфавторном пересчете
            // The line is written only if the joined raw texts are non-empty; a blank field inside
            // the group is then printed as 0, because parseLocalizedNumber returns 0 for empty
            // text.
            if ((inputFields[bi].getText().toString()+inputFields[bi+1].getText().toString()+inputFields[bi+2].getText().toString()).length()>0) {
                resField.setText(nf.format(parseLocalizedNumber(inputFields[bi].getText().toString()))+inputFields[bi].getHint().toString()+dgs2append+
                        nf.format(parseLocalizedNumber(inputFields[bi+1].getText().toString()))+inputFields[bi+1].getHint().toString()+"="+
                        nf.format(parseLocalizedNumber(inputFields[bi+2].getText().toString()))+inputFields[bi+2].getHint().toString()+"\n"+resField.getText().toString());
            }}
        else if ((inputFields[bi].getText().toString()+inputFields[bi+1].getText().toString()).length()>0) {
            resField.setText(nf.format(parseLocalizedNumber(inputFields[bi].getText().toString()))+inputFields[bi].getHint().toString()+"="+
                    nf.format(parseLocalizedNumber(inputFields[bi+1].getText().toString()))+inputFields[bi+1].getHint().toString()+"\n"+resField.getText().toString());
        }
        inputFields[bi].setText("");
        inputFields[bi].requestFocus();
        // Reopens the soft keyboard on the cleared field.
        inputMethodManager.showSoftInput(inputFields[bi],0);
    }
    public InputMethodManager inputMethodManager;
    /**
     * Parses dot-decimal text. A leading dot gets a 0 prefix, so .5 becomes 0.5. The partial
     * inputs "-" and "-." and empty text give 0, and any other text that Double.parseDouble
     * rejects gives 0 instead of throwing.
     */
    public static double parseNumber(String input) {
        if (Pattern.matches("^\\.[0-9]*$", input)) input = TextJoiner.join("0", input);
        if (input.equals("") || input.equals("-") || input.equals("-."))return 0;
        double value;
        try{

            value = Double.parseDouble( input );

        } catch(NumberFormatException e){
            value = 0; }
        return value;
    }
    // Parses text formatted with the current locale's group and decimal separators

    public final double parseLocalizedNumber(String input) {
        // Group separators are removed and the decimal separator becomes a dot. A backslash
        // escapes each separator so that a dot is matched literally. With a dot as group separator
        // and a comma as decimal separator, 1.234,5 becomes 1234,5 and then 1234.5.
        String normalized = input.replaceAll("\\" + grSep, "").replaceAll("\\" + dcSep,".");
        if (Pattern.matches("^\\.[0-9]*$", normalized))
            normalized = TextJoiner.join("0", normalized);
        if (normalized.equals("") || normalized.equals("-") || normalized.equals("-."))
            return 0.0;
        try {
            return Double.parseDouble(normalized);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * Both are set in onCreate from DecimalFormatSymbols for the default locale.
     */
    public String dcSep, grSep;
    public final String formatRounded(double cursValue) {
        // Rounds to one decimal before formatting: 12.34 × 10 = 123.4, Math.round gives 123, and
        // 123 / 10.0 gives 12.3.
        return nf.format(Math.round(cursValue*10)/10.0);}

}
