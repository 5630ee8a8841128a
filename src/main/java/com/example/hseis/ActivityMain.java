/*
 * Shows live three-axis accelerometer readings as a scrolling time chart, plus a label with the
 * peak reading of each period, and adds ad, rating and exit prompts around leaving the screen.
 * onCreate finds the views and sets up ads and preferences, then init builds the chart and starts
 * two Handler loops on the main thread: one calls updateGraph every mUpdatePeriod ms to append one
 * sample per axis and slide the x window, the other every mLevelUpdatePeriod ms passes the largest
 * value seen since its last run to spanDBCateg and shows it. The axis buttons hide or show a
 * series while sampling goes on, and clearing mRunning in onDestroy ends both loops.
 */
package com.example.hseis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alex.games.utils.AdmobLoader;
import com.customdialogs.Utils;
import com.example.hseis.helper.AccelerometerReader;
import com.example.hseis.helper.AppPreferences;
import com.example.hseis.helper.SpanDBCateg;
import com.example.hseis.utils.UtilsData;
import com.google.android.gms.ads.AdView;
import com.gartano.vibrationmeter.R;

import custom.online.adslib.TaskFragment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class ActivityMain extends FragmentActivity implements OnClickListener, AboutDialogFragment.NoticeDialogListener {
	AccelerometerReader mAccelReader;

	//Graph view
	TimeSeries timeSeriesX, timeSeriesY, timeSeriesZ;
	/**
	 * Activity-private preferences from getPreferences, public and static; they hold the
	 * show_rate_counter flag read in onBackPressed, apart from prefs, which is the app-wide
	 * default file.
	 */
	public static SharedPreferences preferences;
	XYMultipleSeriesDataset dataset;
	XYMultipleSeriesRenderer renderer;
	XYSeriesRenderer rendererSeriesAccelX, rendererSeriesAccelY, rendererSeriesAccelZ;
	ImageButton tvX, tvY, tvZ;
	GraphicalView graphView;
	LinearLayout chartContainer;
	int calibrateValue = 0;
	int timeDif;
    TextView textViewLevel;
	/**
	 * Running x positions of the three series; all advance by the same timeDif each sample, so
	 * they stay equal. lastCall is the wall-clock time of the previous sample, with 0 meaning none
	 * yet.
	 */
	Long timeSpanX, timeSpanY, timeSpanZ, lastCall, xAxisMax;
	Handler mHandler, mLevelHandler;
	AtomicInteger tValue;
	public int mUpdatePeriod = 10, mLevelUpdatePeriod = 3000;
	/**
	 * Added to every measured gap, so x advances by at least 200 per sample even when samples come
	 * back to back.
	 */
	float mTimeDelay  = 200f;
	/**
	 * drawing guards updateGraph against re-entry; mRunning lets the two Handler loops reschedule
	 * themselves; mInFront follows onResume and onPause.
	 */
	AtomicBoolean  showX, showY, showZ, drawing, mRunning, mInFront;
	/**
	 * Largest axis reading since the last label refresh; updateGraph raises it and
	 * runnableLevelUpdater reads and resets it, both on the main thread.
	 */
	Float highestValue = 0.0f;
    SpanDBCateg spanDBCateg;
    SharedPreferences prefs;
    Runnable runnableViewUpdater, runnableLevelUpdater;
    AdmobLoader admobLoader;
    ImageButton imageButton;
    ImageSwitcher imageSwitcher;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		textViewLevel = (TextView) findViewById(R.id.textViewTVal);
        showX = new AtomicBoolean(true);
        showY = new AtomicBoolean(true);
        showZ = new AtomicBoolean(true);
        preferences = this.getPreferences(Context.MODE_PRIVATE);
        TaskFragment.StartAddRequest(this);

        chartContainer = (LinearLayout) findViewById(R.id.chartContainer);
        tvX = (ImageButton) findViewById(R.id.x);
        tvY = (ImageButton) findViewById(R.id.y);
        tvZ = (ImageButton) findViewById(R.id.z);
		spanDBCateg = new SpanDBCateg(UtilsData.getString(AppPreferences.categ), this);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mInFront = new AtomicBoolean();
		tvX.setOnClickListener(this);
		tvY.setOnClickListener(this);
		tvZ.setOnClickListener(this);
		// Must run after chartContainer, textViewLevel and spanDBCateg are set above, because init
		// adds the chart to the container and writes the first label.
		init();

        admobLoader = new AdmobLoader((AdView)findViewById(R.id.ad), this);
        admobLoader.setInterstetialKey(getResources().getString(R.string.key_interstetial));
        admobLoader.loadBanner();
        admobLoader.loadOnlyInterestetial();
        addListenerOnButton();
	}

    @Override
    public void onBackPressed() {
        // Stored as 1 after the first back press, so the rating popup appears only once; until
        // then the popup is shown instead of the exit flow.
        int counterE = preferences.getInt("show_rate_counter", 0);
        if(counterE >= 1) {
            if (admobLoader != null) {
                // counter is shared with the popup listener below, and the post-increment means
                // only the first exit attempt shows the interstitial dialog; every later one gets
                // the plain confirm dialog.
                if(counter++ < 1){
                    admobLoader.showExitDialogWInterestetial(this);
                }else{
                    showExit();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            Utils.ShowRatePopUp(preferences, this, new OnClickListener(){
                @Override
                public void onClick(View v) {
                    if (admobLoader != null) {
                        if(counter++ < 1){
                            admobLoader.showExitDialogWInterestetial(ActivityMain.this);
                        }else{
                            showExit();
                        }
                    } else {
                        finish();
                    }
                }
            }, getResources().getString(R.string.rate_text));
            // Written as soon as the popup is shown, not when it is answered, so dismissing it
            // still prevents it from appearing again.
            preferences.edit().putInt("show_rate_counter", 1).apply();
        }
    }

    public void showExit(){
        // The wrapper gives the builder the device default dialog theme whatever the activity
        // theme is.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Dialog));
        builder.setTitle("Exit").setMessage("Are you sure you want to exit?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityMain.this.finish();
            }
        }).setNegativeButton("Cancel" , null).show();
    }

    public void addListenerOnButton() {

        imageButton = (ImageButton) findViewById(R.id.imageButton1);
        imageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=sooapp"));
                startActivity(i);
            }
        });
    }


    void showDialog() {
        // DialogFragment.show() will take care of adding the fragment
        // in a transaction.  We also want to remove any currently showing
        // dialog, so make our own transaction and take care of that here.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The same "dialog" tag is passed to show below, so the next call finds and removes this
        // dialog.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
		DialogFragment newFragment = AboutDialogFragment.newInstance(5);

		// Show the dialog.
		newFragment.show(ft, "dialog");
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mInFront.set(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each runnable checks this flag before reposting, so each runs at most once more after
		// destroy.
		mRunning.set(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mInFront.set(true);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.x:
			showX.set(!showX.get());
			if(!showX.get()){
				tvX.setImageResource(R.drawable.button_x_pressed);
				// The renderer and the series are removed together, so the two lists stay paired
				// by position. updateGraph keeps adding to the hidden series, so it shows the
				// current window when it returns.
				renderer.removeSeriesRenderer(rendererSeriesAccelX);
				dataset.removeSeries(timeSeriesX);
			}
			else{
				tvX.setImageResource(R.drawable.selector_x);
				// Both go back at the end of their lists, which keeps the pairing; the draw order
				// of the lines can change as a result.
				renderer.addSeriesRenderer(rendererSeriesAccelX);
				dataset.addSeries(timeSeriesX);
			}
			break;
		case R.id.y:
			showY.set(!showY.get());
			if(!showY.get()){
				tvY.setImageResource(R.drawable.button_y_pressed);
				renderer.removeSeriesRenderer(rendererSeriesAccelY);
				dataset.removeSeries(timeSeriesY);
			}
			else{
				tvY.setImageResource(R.drawable.selector_y);
				renderer.addSeriesRenderer(rendererSeriesAccelY);
				dataset.addSeries(timeSeriesY);
			}
			break;
		case R.id.z:
			showZ.set(!showZ.get());
			if(!showZ.get()){
				tvZ.setImageResource(R.drawable.button_z_pressed);
				renderer.removeSeriesRenderer(rendererSeriesAccelZ);
				dataset.removeSeries(timeSeriesZ);
			}
			else{
				tvZ.setImageResource(R.drawable.selector_z);
				renderer.addSeriesRenderer(rendererSeriesAccelZ);
				dataset.addSeries(timeSeriesZ);
			}
			break;
		}
	}

	public void init(){

		// Set before any runnable is posted, since both read it to decide whether to reschedule.
		mRunning = new AtomicBoolean();
		mRunning.set(true);
		//Graph View's initialization
		timeSpanX = 0L;
		timeSpanY = 0L;
		timeSpanZ = 0L;
		lastCall = 0L;
		// Width of the visible x window; updateGraph slides both ends once samples pass it.
		xAxisMax = 60000L;

		tValue = new AtomicInteger(0);
		drawing = new AtomicBoolean(false);

		dataset = new XYMultipleSeriesDataset();
		renderer = new XYMultipleSeriesRenderer();
		renderer.setAxesColor(Color.GRAY);
		renderer.setGridColor(Color.GRAY);
		// Margin order is top, left, bottom, right.
		renderer.setMargins(new int[]{0, AppPreferences.LABEL_GRAPH_MARGIN_LEFT, AppPreferences.LABEL_GRAPH_MARGIN_BOTTOM, 0});
		renderer.setApplyBackgroundColor(true);
		// Alpha 0 makes the margin area fully transparent.
		renderer.setMarginsColor(Color.argb(0, 1, 1, 1));
		renderer.setBackgroundColor(Color.TRANSPARENT);
		renderer.setShowGrid(true);
		renderer.setShowLegend(false);
		// Fixed y range; with zoom and pan disabled below, only updateGraph moves the view, and
		// only along x.
		renderer.setYAxisMin(-1.999999d);
		renderer.setYAxisMax(1.999999d);
		renderer.setXAxisMin(0);
		renderer.setXAxisMax(xAxisMax);
		renderer.setXLabels(16);
		renderer.setYLabels(8);
		renderer.setYLabelsColor(0, Color.DKGRAY);
		renderer.setYLabelsAlign(Paint.Align.RIGHT);
		renderer.setShowLabels(true);
		renderer.setZoomEnabled(false, false);
		renderer.setPanEnabled(false, false);
		renderer.setLabelsTextSize(AppPreferences.LABEL_GRAPH_SIZE);
		rendererSeriesAccelX = new XYSeriesRenderer();
		rendererSeriesAccelX.setColor(Color.BLUE);
		rendererSeriesAccelX.setLineWidth(3f);
		rendererSeriesAccelX.setShowLegendItem(false);
		rendererSeriesAccelY = new XYSeriesRenderer();
		rendererSeriesAccelY.setColor(Color.RED);
		rendererSeriesAccelY.setLineWidth(3f);
		rendererSeriesAccelY.setShowLegendItem(false);
		rendererSeriesAccelZ = new XYSeriesRenderer();
		rendererSeriesAccelZ.setColor(0xff9c9c9c);
		rendererSeriesAccelZ.setLineWidth(3f);
		rendererSeriesAccelZ.setShowLegendItem(false);
		renderer.addSeriesRenderer(rendererSeriesAccelX);
		renderer.addSeriesRenderer(rendererSeriesAccelY);
		renderer.addSeriesRenderer(rendererSeriesAccelZ);
		timeSeriesX = new TimeSeries("");
		timeSeriesY = new TimeSeries("");
		timeSeriesZ = new TimeSeries("");
		dataset.addSeries(timeSeriesX);
		dataset.addSeries(timeSeriesY);
		dataset.addSeries(timeSeriesZ);
		graphView = ChartFactory.getTimeChartView(this, dataset, renderer, "");
		chartContainer.addView(graphView);

		// Handlers created here bind to the main looper, so both runnables run on the same thread
		// as the click handlers and share fields without locking.
		mHandler = new Handler();
        mLevelHandler = new Handler();

		runnableViewUpdater = new Runnable() {
            @Override
            public void run() {
                updateGraph();
                // Cleared after each draw so the next scheduled run can sample again.
                drawing.set(false);
                if(mRunning.get()) {
                    mHandler.postDelayed(runnableViewUpdater, mUpdatePeriod);
                }
            }
        };

        // Shows the peak value of the last period, then starts a new period
        runnableLevelUpdater = new Runnable() {
            @Override
            public void run() {
                spanDBCateg.markBydB(highestValue);
                textViewLevel.setText(spanDBCateg);
                if(mRunning.get()) {
                    // Reposting before the reset is harmless because nothing else runs on this
                    // thread in between.
                    mLevelHandler.postDelayed(runnableLevelUpdater, mLevelUpdatePeriod);
                }
                // Starts a new period; the next peak is built up from zero by updateGraph.
                highestValue = 0.0f;
            }
        };
        // Shows a zero level right away, before the first period ends.
        spanDBCateg.markBydB(highestValue);
        textViewLevel.setText(spanDBCateg);
        mAccelReader = new AccelerometerReader(this);
		mHandler.postDelayed(runnableViewUpdater, mUpdatePeriod);
		// The first level tick comes after mUpdatePeriod (10 ms) and later ones every
		// mLevelUpdatePeriod (3000 ms).
		mLevelHandler.postDelayed(runnableLevelUpdater, mUpdatePeriod);
	}

	/**
	 * Exit-attempt count used by onBackPressed; it is not saved, so it starts at 0 for each new
	 * instance.
	 */
	int counter = 0;
	public void updateGraph(){
		if(!drawing.get()){
			drawing.set(true);
			// On the first call the measured gap is 0, so timeDif is just mTimeDelay, 200.
			if(lastCall == 0L)
				lastCall = System.currentTimeMillis();
			// Example: 15 ms since the last sample gives 15 + 200f = 215 after the int cast, so
			// each series moves 215 along x.
			timeDif = (int) (System.currentTimeMillis() - lastCall);
			timeDif = (int) (timeDif + mTimeDelay);
			timeSpanX += timeDif;
			timeSpanY += timeDif;
			timeSpanZ += timeDif;
			timeSeriesX.add(timeSpanX, mAccelReader.getValueX());
			timeSeriesY.add(timeSpanY, mAccelReader.getValueY());
			timeSeriesZ.add(timeSpanZ, mAccelReader.getValueZ());
			// Once samples pass the right edge, one old point per series is dropped and the window
			// moves by the same timeDif, so the width stays at 60000; at about 215 per sample that
			// is roughly 279 points.
			if(renderer.getXAxisMax() < timeSpanX){
				if(timeSeriesX.getItemCount() > 0)
					timeSeriesX.remove(0);
				if(timeSeriesY.getItemCount() > 0)
					timeSeriesY.remove(0);
				if(timeSeriesZ.getItemCount() > 0)
					timeSeriesZ.remove(0);
				renderer.setXAxisMin(renderer.getXAxisMin() + timeDif);
				renderer.setXAxisMax(renderer.getXAxisMax() + timeDif);
			}
			// Takes the largest signed value, not the largest magnitude: x=-1.5, y=0.2, z=0.9
			// gives 0.9, and a period of all negative readings leaves highestValue at 0.
			float maxValue = mAccelReader.getValueX();
			if(maxValue < mAccelReader.getValueY())
				maxValue = mAccelReader.getValueY();
			if(maxValue < mAccelReader.getValueZ())
				maxValue = mAccelReader.getValueZ();
			if(maxValue > highestValue)
				highestValue = maxValue;
			graphView.repaint();
			// Taken after drawing, so the next gap also counts the time spent here.
			lastCall = System.currentTimeMillis();
		}
	}

	/**
	 * These listener callbacks are required by NoticeDialogListener and do nothing here.
	 */
	@Override
	public void onDialogPositiveClick(DialogFragment dialog) {

	}

	@Override
	public void onDialogNegativeClick(DialogFragment dialog) {

	}

    @Override
    public void onDialogNeutralClick(DialogFragment dialog) {
    }
}
