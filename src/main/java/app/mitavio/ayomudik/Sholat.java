package app.mitavio.ayomudik;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.mitavio.ayomudik.sholat.NotificationAshar;
import app.mitavio.ayomudik.sholat.NotificationDzuhur;
import app.mitavio.ayomudik.sholat.NotificationIsya;
import app.mitavio.ayomudik.sholat.NotificationMaghrib;
import app.mitavio.ayomudik.sholat.NotificationSubuh;
import app.mitavio.ayomudik.utils.GPSTracker;
import app.mitavio.ayomudik.utils.JSONParser;
import app.mitavio.ayomudik.utils.PreferencesHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows today's five prayer times for the device location and can schedule an alarm for each
 * prayer on the remaining days of the month. The month's times are fetched once as JSON, cached in
 * preferences and split into per-prayer hour and minute arrays. The alarm methods then read those
 * arrays by index.
 */
public class Sholat extends Activity {
	// URL API
	private static String url;

	// JSON
	JSONArray json;
	JSONObject jsonObject;

	// jam
	String array_bersih_koma_jam;
	String[] array_split_jam;

	String jam_banyak;
	String menit_banyak;

	// array list

	ArrayList<String> jamdanmenit_subuh = new ArrayList<String>();
	ArrayList<String> list_jam_subuh = new ArrayList<String>();
	ArrayList<String> list_menit_subuh = new ArrayList<String>();

	ArrayList<String> jamdanmenit = new ArrayList<String>();
	ArrayList<String> list_jam = new ArrayList<String>();
	ArrayList<String> list_menit = new ArrayList<String>();
	// menit
	String array_bersih_koma_menit;
	String[] array_split_menit;

	// subuh
	String array_bersih_koma_jam_subuh;
	String[] array_split_jam_subuh;

	String jam_banyak_subuh;
	String menit_banyak_subuh;

	String array_bersih_koma_menit_subuh;
	String[] array_split_menit_subuh;

	// ashar
	ArrayList<String> jamdanmenit_ashr = new ArrayList<String>();
	ArrayList<String> list_jam_ashr = new ArrayList<String>();
	ArrayList<String> list_menit_ashr = new ArrayList<String>();
	String array_bersih_koma_jam_ashar;
	String[] array_split_jam_ashar;

	String jam_banyak_ashar;
	String menit_banyak_ashar;

	String array_bersih_koma_menit_ashar;
	String[] array_split_menit_ashar;

	// maghrib
	ArrayList<String> jamdanmenit_maghrib = new ArrayList<String>();
	ArrayList<String> list_jam_maghrib = new ArrayList<String>();
	ArrayList<String> list_menit_maghrib = new ArrayList<String>();
	String array_bersih_koma_jam_maghrib;
	String[] array_split_jam_maghrib;

	String jam_banyak_maghrib;
	String menit_banyak_maghrib;

	String array_bersih_koma_menit_maghrib;
	String[] array_split_menit_maghrib;

	// isya
	ArrayList<String> jamdanmenit_isya = new ArrayList<String>();
	ArrayList<String> list_jam_isya = new ArrayList<String>();
	ArrayList<String> list_menit_isya = new ArrayList<String>();
	String array_bersih_koma_jam_isya;
	String[] array_split_jam_isya;

	String jam_banyak_isya;
	String menit_banyak_isya;

	String array_bersih_koma_menit_isya;
	String[] array_split_menit_isya;

	// set jam waktu

	int jam_set;
	int menit_set;

	int jam_set_subuh;
	int menit_set_subuh;

	int jam_set_ashar;
	int menit_set_ashar;

	int jam_set_maghrib;
	int menit_set_maghrib;

	int jam_set_isya;
	int menit_set_isya;

	// split
	String[] array_pisah;
	String[] bagivaribael;

	String[] array_pisah_ashar;
	String[] bagivaribael_ashar;

	String[] array_pisah_maghrib;
	String[] bagivaribael_maghrib;

	String[] array_pisah_isya;
	String[] bagivaribael_isya;

	// split waktu subuh

	String[] array_pisah_subuh;
	String[] bagivaribael_subuh;

	// JSON SUBUH
	String json_sunrise;
	String json_fajr;
	String json_dzuhr;
	String json_ashr;
	String json_maghrib;
	String json_isya;

	// hasil daripada json subuh

	String json_sunrise_now;
	String json_fajr_now;
	String json_dzuhr_now;
	String json_ashr_now;
	String json_maghrib_now;
	String json_isya_now;

	// button
	Button slide;
	Button btnNtmc;
	Button btnCari;
	Button btnSholat;
	Button btnTips;
	Button alarm;
	Button about;

	// get date
	int year;
	int month;
	int tanggal;
	// convert bulan
	String nama_bulan;

	// textview
	TextView tvbulan;
	TextView tvtahun;
	TextView tvtanggal;
	/**
	 * Clock snapshot taken once in onCreate. The alarm methods compare against these values, not
	 * against the time when the button is pressed.
	 */
	int jam_sekarang;
	int menit_sekarang;
	String save_bulan_key;
	GPSTracker gps;
	PreferencesHelper save;
	TextView subuh;
	TextView dzuhur;
	TextView ashar;
	TextView maghrib;
	TextView isya;

	double latitude;
	double longitude;
	GregorianCalendar calendar;
	GregorianCalendar calendars;
	MediaPlayer player;
	String result;

	/**
	 * Set to true only when GPSTracker reports a usable location in onCreate.
	 */
	Boolean useCurrentLocation = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sholat);

		//ini button untuk re alarm
		alarm = (Button) findViewById(R.id.btnAlarm);
		// The click sound plays first. The dialog opened by reminder() then decides whether any
		// alarms are scheduled.
		alarm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			   button_click();
			   reminder();
			}
		});

		save = new PreferencesHelper(this);
		// masukkan waktu sekarang dari devices
		Calendar calendar = Calendar.getInstance();

		year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so 0 is January. This zero-based value is cached and later
		// passed to GregorianCalendar, which uses the same base.
		month = calendar.get(Calendar.MONTH);
		jam_sekarang = calendar.get(Calendar.HOUR_OF_DAY);
		menit_sekarang = calendar.get(Calendar.MINUTE);
		tanggal = calendar.get(Calendar.DATE);

		// set nilai bulan
		if (month == 0) {
			nama_bulan = "January";
		} else if (month == 1) {
			nama_bulan = "February";
		} else if (month == 2) {
			nama_bulan = "March";
		} else if (month == 3) {
			nama_bulan = "April";
		} else if (month == 4) {
			nama_bulan = "May";
		} else if (month == 5) {
			nama_bulan = "June";
		} else if (month == 6) {
			nama_bulan = "july";
		} else if (month == 7) {
			nama_bulan = "August";
		} else if (month == 8) {
			nama_bulan = "September";
		} else if (month == 9) {
			nama_bulan = "October";
		} else if (month == 10) {
			nama_bulan = "November";
		} else if (month == 11) {
			nama_bulan = "Desember";
		}

		// inisalisasi pencarian berdasarkan gps
		gps = new GPSTracker(Sholat.this);

		// Without a location, latitude and longitude keep their field default of 0.0 and
		// useCurrentLocation stays false.
		if (gps.canGetLocation()) {
			latitude = gps.getLatitude();
			longitude = gps.getLongitude();
			useCurrentLocation = true;
		}
		//testing nilai longitude dan latitude
		System.out.println(longitude + latitude);

		//kamus url yang dituju
		int months = month + 1;
		// The API takes a one-based month, hence months rather than month (e.g. month 6 is sent as
		// mm=7). The offset is fixed at GMT+7 whatever the device time zone. m=json selects the
		// format that OlahJson parses.
		url = "http://api.xhanch.com/islamic-get-prayer-time.php?lng="
				+ longitude + "&lat=" + latitude + "&yy=" + year + "&mm="
				+ months + "&gmt=7&m=json";
		//testing bulan dan tanggal
		Log.d("calendar :", String.valueOf(month) + " " + String.valueOf(tanggal));

		//mengambil preferenci jika sudah ada jangan koneksi dulu
		String bulan_save = save.getPreferences("bulan_save"); 
		String shared_pref = save.getPreferences("isi");


		// The cache is keyed only by the zero-based month number. Stored times are reused whenever
		// that number matches, whatever the year or the current location.
		if (bulan_save.equals(String.valueOf(month)))
		{
			//testing
			Log.d("jalan ", "jalan1");
			Log.d("shared preferences :", shared_pref);

			OlahJson(shared_pref);
		}

		else {
			// clearkan key sebelumnya
			save.savePreferences("bulan_save", null);
			// Both keys are cleared before fetching. OlahJson writes them again once a response
			// parses.
			save.savePreferences("isi", null);

			//testing
			Log.d("jalan ", "jalan2");
			// The download runs off the UI thread. OlahJson is then called from onPostExecute on
			// the UI thread, which is why it may update views. Without a location nothing is
			// fetched, and the user is asked to turn location on.
			if (useCurrentLocation) {
				new LongOperation().execute(url);
			} else {
				gps.showSettingsAlert();
			}
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// Ini code untuk memproses JSON
	public void OlahJson(String json) {
		// Parses one month of times, caches the JSON text, shows today's times and fills the
		// per-prayer lists. The object must hold keys "1", "2", ... for each day, each with
		// "HH:MM" strings under fajr, zuhr, asr, maghrib and isha. A JSONException stops parsing
		// at that point and also skips the splitting calls at the end.
		try {
			System.out.println("olah json");
			JSONObject obj = new JSONObject(json);

			// save to preferences
			save_bulan_key = String.valueOf(month);
			// Runs on the cached path as well, where the same content is written back.
			save.savePreferences("bulan_save", String.valueOf(month));
			save.savePreferences("isi", String.valueOf(obj));

			System.out.println("json : " + obj);
			// looping untuk mendapatkan semua hasil json
			for (int j = 1; j <= obj.length(); j++) {

				// parsing
				String parameter_tanggal = String.valueOf(j);

				// Days are read by string key from "1" up to obj.length(), so the keys must be
				// consecutive day numbers. A missing day throws JSONException.
				JSONObject json_obj = obj.getJSONObject(parameter_tanggal);

				json_sunrise = json_obj.getString("sunrise");
				json_fajr = json_obj.getString("fajr");
				json_dzuhr = json_obj.getString("zuhr");
				json_ashr = json_obj.getString("asr");
				json_maghrib = json_obj.getString("maghrib");
				json_isya = json_obj.getString("isha");

				System.out.println("Tahap 1 :" + json_fajr);

				// These lists are only appended to, never cleared, so position i holds day i+1. A
				// second response parsed in the same activity would be appended after the first
				// month.
				jamdanmenit_subuh.add(json_fajr);
				jamdanmenit.add(json_dzuhr);
				jamdanmenit_ashr.add(json_ashr);
				jamdanmenit_maghrib.add(json_maghrib);
				jamdanmenit_isya.add(json_isya);

				System.out.println("Tahap 2 :" + jamdanmenit_subuh);

				// print ssetiap json objects
				Log.d("string json waktu sholat : ", String.valueOf(j)
						+ " sunrise :" + json_sunrise + " " + json_fajr + " "
						+ json_dzuhr + " " + json_ashr + " " + json_maghrib
						+ " " + json_isya);

				// Only the entry whose key equals today's day of month is shown on screen.
				if (j == tanggal) {

					json_sunrise_now = json_sunrise;
					json_fajr_now = json_fajr;
					json_dzuhr_now = json_dzuhr;
					json_ashr_now = json_ashr;
					json_maghrib_now = json_maghrib;
					json_isya_now = json_isya;

					TextView waktu_subuh = (TextView) findViewById(R.id.waktu_subuh);
					waktu_subuh.setText(json_fajr_now);

					TextView waktu_dzuhur = (TextView) findViewById(R.id.waktu_dzuhur);
					waktu_dzuhur.setText(json_dzuhr_now);

					TextView waktu_ashar = (TextView) findViewById(R.id.waktu_ashar);
					waktu_ashar.setText(json_ashr_now);

					TextView waktu_maghrib = (TextView) findViewById(R.id.waktu_maghrib);
					waktu_maghrib.setText(json_maghrib_now);

					TextView waktu_isya = (TextView) findViewById(R.id.waktu_isya);
					waktu_isya.setText(json_isya_now);

				}

			}
			// Each call turns its list into parallel hour and minute arrays. The alarm methods
			// index into all five, so all five must have run first.
			pecah_nilai_subuh();
			pecah_nilai_dzuhur();
			pecah_nilai_ashr();
			pecah_nilai_maghrib();
			pecah_nilai_isya();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// pecah nilai subuh
	public void pecah_nilai_subuh() {
		// Menghilangkan tanda " dan ]
		String bersihkoma_subuh = cleanStrings(String.valueOf(jamdanmenit_subuh));
		// ArrayList.toString gives "[04:31, 04:32]". With brackets and quotes removed, splitting
		// on "," gives "04:31" and " 04:32". The leading space is kept, which is why the alarm
		// code trims before parsing. An entry containing a comma would be split in two.
		String[] array_pisah_subuh = bersihkoma_subuh.split(",");

		// loop sebanak hasil array
		for (int k = 0; k < array_pisah_subuh.length; k++) {

			// buang delimeter ":"
			bagivaribael_subuh = array_pisah_subuh[k].split(":");

			// distrubusikan jam dan menit dari hasil split
			jam_banyak_subuh = bagivaribael_subuh[0];
			// Every entry must contain ":", otherwise index 1 does not exist and this throws
			// ArrayIndexOutOfBoundsException. An empty list becomes one empty string and fails
			// here the same way.
			menit_banyak_subuh = bagivaribael_subuh[1];

			list_jam_subuh.add(jam_banyak_subuh);
			list_menit_subuh.add(menit_banyak_subuh);

		}

		// testing nilai
		Log.d("Jam : ", String.valueOf(list_jam_subuh));
		Log.d("Menit : ", String.valueOf(list_menit_subuh));
		Log.d("Waktu set :", "jam : " + String.valueOf(jam_set_subuh)
				+ " menit set: " + String.valueOf(menit_set_subuh));

		// split array ke ke satu array subuh

		array_bersih_koma_jam_subuh = cleanStrings(String.valueOf(list_jam_subuh));
		// The lists are rebuilt into arrays where index 0 is day 1. For example, "04:31" gives
		// array_split_jam_subuh[0] = "04" and array_split_menit_subuh[0] = "31".
		array_split_jam_subuh = array_bersih_koma_jam_subuh.split(",");

		array_bersih_koma_menit_subuh = cleanStrings(String.valueOf(list_menit_subuh));
		array_split_menit_subuh = array_bersih_koma_menit_subuh.split(",");

		// test split array
		Log.d("banyak array split jam ", String.valueOf(array_pisah_subuh.length));

		for (int l = 0; l < list_jam_subuh.size(); l++) {
			Log.d("jam misah : ", array_split_jam_subuh[l] + " " + array_split_menit_subuh[l]);
		}

	}

	// pecahnilai dzuhur
	public void pecah_nilai_dzuhur() {
		// Menghilangkan tanda " dan ]
		String bersihkoma = cleanStrings(String.valueOf(jamdanmenit));
		// Same splitting as pecah_nilai_subuh. The size of list_jam built here also sets the loop
		// length of every alarm method.
		String[] array_pisah = bersihkoma.split(",");

		// loop sebanak hasil array
		for (int k = 0; k < array_pisah.length; k++) {

			// buang delimeter ":"
			bagivaribael = array_pisah[k].split(":");

			// distrubusikan jam dan menit dari hasil split
			jam_banyak = bagivaribael[0];
			menit_banyak = bagivaribael[1];

			list_jam.add(jam_banyak);
			list_menit.add(menit_banyak);

		}

		// testing nilai
		Log.d("Jam : ", String.valueOf(list_jam));
		Log.d("Menit : ", String.valueOf(list_menit));
		Log.d("Waktu set :",
				"jam : " + String.valueOf(jam_set) + " menit set: "
						+ String.valueOf(menit_set));

		// split array ke ke satu array

		array_bersih_koma_jam = cleanStrings(String.valueOf(list_jam));
		array_split_jam = array_bersih_koma_jam.split(",");

		array_bersih_koma_menit = cleanStrings(String.valueOf(list_menit));
		array_split_menit = array_bersih_koma_menit.split(",");

		// test split array
		Log.d("banyak array split jam ", String.valueOf(array_pisah.length));

		for (int l = 0; l < list_jam.size(); l++) {
			Log.d("jam misah : ",
					array_split_jam[l] + " "
							+ array_split_menit[l]);
		}

	}

	// pecah nilai asr
	public void pecah_nilai_ashr() {
		// Menghilangkan tanda " dan ]
		String bersihkoma_ashar = cleanStrings(String.valueOf(jamdanmenit_ashr));
		// Same splitting as pecah_nilai_subuh, applied to the asr times.
		String[] array_pisah_ashar = bersihkoma_ashar.split(",");

		// loop sebanak hasil array
		for (int k = 0; k < array_pisah_ashar.length; k++) {

			// buang delimeter ":"
			bagivaribael_ashar = array_pisah_ashar[k].split(":");

			// distrubusikan jam dan menit dari hasil split
			jam_banyak_ashar = bagivaribael_ashar[0];
			menit_banyak_ashar = bagivaribael_ashar[1];

			list_jam_ashr.add(jam_banyak_ashar);
			list_menit_ashr.add(menit_banyak_ashar);

		}

		// testing nilai
		Log.d("Jam ashar : ", String.valueOf(list_jam_ashr));
		Log.d("Menit ashar : ", String.valueOf(list_menit_ashr));
		Log.d("Waktu set ashar :",
				"jam : " + String.valueOf(jam_set_ashar) + " menit set: "
						+ String.valueOf(menit_set_ashar));

		// split array ke ke satu array

		array_bersih_koma_jam_ashar = cleanStrings(String.valueOf(list_jam_ashr));
		array_split_jam_ashar = array_bersih_koma_jam_ashar.split(",");

		array_bersih_koma_menit_ashar = cleanStrings(String.valueOf(list_menit_ashr));
		array_split_menit_ashar = array_bersih_koma_menit_ashar.split(",");

		// test split array
		Log.d("banyak array split jam ashar ",
				String.valueOf(array_pisah_ashar.length));

		for (int l = 0; l < list_jam_ashr.size(); l++) {
			Log.d("jam misah ashar : ",
					array_split_jam_ashar[l] + " "
							+ array_split_menit_ashar[l]);
		}
	}

	// pecah nilai maghrib
	public void pecah_nilai_maghrib() {
		// Menghilangkan tanda " dan ]
		String bersihkoma_maghrib = cleanStrings(String
				.valueOf(jamdanmenit_maghrib));
		// Same splitting as pecah_nilai_subuh, applied to the maghrib times.
		String[] array_pisah_maghrib = bersihkoma_maghrib.split(",");

		// loop sebanak hasil array
		for (int k = 0; k < array_pisah_maghrib.length; k++) {

			// buang delimeter ":"
			bagivaribael_maghrib = array_pisah_maghrib[k].split(":");

			// distrubusikan jam dan menit dari hasil split
			jam_banyak_maghrib = bagivaribael_maghrib[0];
			menit_banyak_maghrib = bagivaribael_maghrib[1];

			list_jam_maghrib.add(jam_banyak_maghrib);
			list_menit_maghrib.add(menit_banyak_maghrib);

		}

		// testing nilai
		Log.d("Jam ashar : ", String.valueOf(list_jam_maghrib));
		Log.d("Menit ashar : ", String.valueOf(list_menit_maghrib));
		Log.d("Waktu set ashar :",
				"jam : " + String.valueOf(jam_set_maghrib) + " menit set: "
						+ String.valueOf(menit_set_maghrib));

		// split array ke ke satu array

		array_bersih_koma_jam_maghrib = cleanStrings(String
				.valueOf(list_jam_maghrib));
		array_split_jam_maghrib = array_bersih_koma_jam_maghrib.split(",");

		array_bersih_koma_menit_maghrib = cleanStrings(String
				.valueOf(list_menit_maghrib));
		array_split_menit_maghrib = array_bersih_koma_menit_maghrib.split(",");

		// test split array

		Log.d("banyak array split jam ashar ",
				String.valueOf(array_pisah_maghrib.length));

		for (int l = 0; l < list_jam_maghrib.size(); l++) {
			Log.d("jam misah ashar : ",
					array_split_jam_maghrib[l] + " "
							+ array_split_menit_maghrib[l]);
		}
	}

	// pecah nilai isya
	public void pecah_nilai_isya() {
		// Menghilangkan tanda " dan ]
		String bersihkoma_isya = cleanStrings(String
				.valueOf(jamdanmenit_isya));
		// Same splitting as pecah_nilai_subuh, applied to the isha times.
		String[] array_pisah_isya = bersihkoma_isya.split(",");

		// loop sebanak hasil array
		for (int k = 0; k < array_pisah_isya.length; k++) {

			// buang delimeter ":"
			bagivaribael_isya = array_pisah_isya[k].split(":");

			// distrubusikan jam dan menit dari hasil split
			jam_banyak_isya = bagivaribael_isya[0];
			menit_banyak_isya = bagivaribael_isya[1];

			list_jam_isya.add(jam_banyak_isya);
			list_menit_isya.add(menit_banyak_isya);

		}

		// testing nilai
		Log.d("Jam : ", String.valueOf(list_jam_isya));
		Log.d("Menit : ", String.valueOf(list_menit_isya));
		Log.d("Waktu set :",
				"jam : " + String.valueOf(jam_set_isya) + " menit set: "
						+ String.valueOf(menit_set_isya));

		// split array ke ke satu array

		array_bersih_koma_jam_isya = cleanStrings(String
				.valueOf(list_jam_isya));
		array_split_jam_isya = array_bersih_koma_jam_isya.split(",");

		array_bersih_koma_menit_isya = cleanStrings(String
				.valueOf(list_menit_isya));
		array_split_menit_isya = array_bersih_koma_menit_isya.split(",");

		// test split array

		Log.d("banyak array split jam ", String.valueOf(array_pisah_isya.length));

		for (int l = 0; l < list_jam_isya.size(); l++) {
			Log.d("jam misah : ",
					array_split_jam_isya[l] + " "
							+ array_split_menit_isya[l]);
		}
	}
	// prosedur alarm
	public void alarm() {
		//memanggil prosedur dibawah
		alarm_subuh();
		alarm_dzuhur();
		alarm_ashar();
		alarm_maghrib();
		alarm_isya();
		// Shown only after all five schedules have been set. An exception in any of them skips it.
		// Without the month's times (not loaded, or the fetch failed) no alarm is set.
		Toast.makeText(getBaseContext(), list_jam.isEmpty() ? "Jadwal sholat belum tersedia"
				: "Alarm tersimpan", Toast.LENGTH_SHORT).show();
	}
	//alarm subuh
	public void alarm_subuh() {
		// Loops up to list_jam.size(), the dzuhur day count, and only days j >= tanggal get an
		// alarm. tanggal is at least 1, so day 0 is never passed to GregorianCalendar. The request
		// code is j, and FLAG_CANCEL_CURRENT cancels an earlier pending intent with the same class
		// and code, so pressing the button again replaces rather than duplicates each day's entry.
		for (int j = 0; j < list_jam.size(); j++) {
			//salurkan yang akan dipanggil
			Intent isubuh = new Intent(this, NotificationSubuh.class);
			//bikin sebagai pending intent daripada activity
			PendingIntent operation_subuh = PendingIntent.getActivity(
					getBaseContext(), j, isubuh,
					PendingIntent.FLAG_CANCEL_CURRENT);
			//ambil alarm manager dari sistem
			AlarmManager alarmManager_subuh = (AlarmManager) getBaseContext()
					.getSystemService(Context.ALARM_SERVICE);
			//convert ke integer agar bisa dibandingkan yang awalnya berbentuk string.
			// Today's time decides whether today's prayer has passed; each alarm is then set at
			// the time of its own day.
			int jam_semua_subuh = Integer
					.parseInt(array_split_jam_subuh[tanggal - 1].trim());
			int menit_semua_subuh = Integer
					.parseInt(array_split_menit_subuh[tanggal - 1].trim());
			//buat perbandingan nilai j ke j selanjut past
			if (j >= tanggal) {
				//waktu sekarang lebih besar daripada waktu subuh
				if (jam_sekarang > jam_semua_subuh) {
					// Melewati waktu sekarang jadi masuk keesokan hari
					int tanggal_baru_besok = j + 1;
					// The prayer time has already passed today, so day j+1 is used. j is below the
					// month's day count, so j+1 is at most the month's last day.
					calendar = new GregorianCalendar(year, month,
							tanggal_baru_besok, waktu_hari(array_split_jam_subuh, tanggal_baru_besok),
							waktu_hari(array_split_menit_subuh, tanggal_baru_besok));
					Log.d("nilai j :", String.valueOf(tanggal_baru_besok));
					long alarm_time_subuh = calendar.getTimeInMillis();
					// RTC_WAKEUP uses wall-clock time and wakes the device. From API 19, set() is
					// inexact, so delivery may be delayed.
					alarmManager_subuh.set(AlarmManager.RTC_WAKEUP,
							alarm_time_subuh, operation_subuh);
					// Waktu jam sama dengan sekarang kondisi menit sekarang
					// lebih besar dari menit selanjutnya
				} else if (jam_sekarang == jam_semua_subuh
						&& menit_sekarang > menit_semua_subuh) {
					// Melewati waktu sekarang
					int tanggal_baru_besok = j + 1;
					calendar = new GregorianCalendar(year, month,
							tanggal_baru_besok, waktu_hari(array_split_jam_subuh, tanggal_baru_besok),
							waktu_hari(array_split_menit_subuh, tanggal_baru_besok));
					Log.d("nilai j :", String.valueOf(tanggal_baru_besok));
					long alarm_time_subuh = calendar.getTimeInMillis();
					alarmManager_subuh.set(AlarmManager.RTC_WAKEUP,
							alarm_time_subuh, operation_subuh);

				} else if (jam_sekarang == jam_semua_subuh
						&& menit_sekarang < menit_semua_subuh) {
					Log.d("nilai j :", String.valueOf(j));
					calendar = new GregorianCalendar(year, month, j,
							waktu_hari(array_split_jam_subuh, j),
							waktu_hari(array_split_menit_subuh, j));
					long alarm_time_subuh = calendar.getTimeInMillis();
					alarmManager_subuh.set(AlarmManager.RTC_WAKEUP,
							alarm_time_subuh, operation_subuh);

				} else {

					// Reached when the current hour is before the prayer hour, or when hour and
					// minute both equal it. Both cases schedule day j itself.
					Log.d("nilai j :", String.valueOf(j));
					// belum melewati waktu sekarang
					calendar = new GregorianCalendar(year, month, j,
							waktu_hari(array_split_jam_subuh, j),
							waktu_hari(array_split_menit_subuh, j));
					long alarm_time_subuh = calendar.getTimeInMillis();
					alarmManager_subuh.set(AlarmManager.RTC_WAKEUP,
							alarm_time_subuh, operation_subuh);

				}
			}

		}
	}
	//alarm dzuhur
	public void alarm_dzuhur() {

		// Same day and time rules as alarm_subuh. Request codes 0..n-1 repeat across prayers but
		// do not collide, because each prayer targets a different notification class.
		for (int j = 0; j < list_jam.size(); j++) {
			//panggil class notif selanjutnya
			Intent idzuhur = new Intent(this, NotificationDzuhur.class);
			PendingIntent operation_dzuhur = PendingIntent.getActivity(
					getBaseContext(), j, idzuhur,
					PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager alarmManager_dzuhur = (AlarmManager) getBaseContext()
					.getSystemService(Context.ALARM_SERVICE);

			int jam_semua = Integer.parseInt(array_split_jam[tanggal - 1].trim());
			int menit_semua = Integer
					.parseInt(array_split_menit[tanggal - 1].trim());

			// Days before today are skipped.
			if (j >= tanggal) {
				if (jam_sekarang > jam_semua) {
					// Melewati waktu sekarang
					int tanggal_baru_besok = j + 1;
					calendar = new GregorianCalendar(year, month,
							tanggal_baru_besok, waktu_hari(array_split_jam, tanggal_baru_besok),
							waktu_hari(array_split_menit, tanggal_baru_besok));
					Log.d("nilai j :", String.valueOf(tanggal_baru_besok));
					long alarm_time_dzuhur = calendar.getTimeInMillis();
					alarmManager_dzuhur.set(AlarmManager.RTC_WAKEUP,
							alarm_time_dzuhur, operation_dzuhur);

				} else if (jam_sekarang == jam_semua
						&& menit_sekarang > menit_semua) {
					// Melewati waktu sekarang
					int tanggal_baru_besok = j + 1;
					calendar = new GregorianCalendar(year, month,
							tanggal_baru_besok, waktu_hari(array_split_jam, tanggal_baru_besok),
							waktu_hari(array_split_menit, tanggal_baru_besok));
					Log.d("nilai j :", String.valueOf(tanggal_baru_besok));
					long alarm_time_dzuhur = calendar.getTimeInMillis();
					alarmManager_dzuhur.set(AlarmManager.RTC_WAKEUP,
							alarm_time_dzuhur, operation_dzuhur);
				}

				else if (jam_sekarang == jam_semua
						&& menit_sekarang < menit_semua) {
					Log.d("nilai j :", String.valueOf(j));

					calendar = new GregorianCalendar(year, month, j, waktu_hari(array_split_jam, j),
							waktu_hari(array_split_menit, j));
					long alarm_time_dzuhur = calendar.getTimeInMillis();
					alarmManager_dzuhur.set(AlarmManager.RTC_WAKEUP,
							alarm_time_dzuhur, operation_dzuhur);

				}

				else {

					// belum melewati waktu sekarang
					calendar = new GregorianCalendar(year, month, j, waktu_hari(array_split_jam, j),
							waktu_hari(array_split_menit, j));
					long alarm_time_dzuhur = calendar.getTimeInMillis();
					alarmManager_dzuhur.set(AlarmManager.RTC_WAKEUP,
							alarm_time_dzuhur, operation_dzuhur);

				}
			}
		}
	}
	//alarm ashar
	public void alarm_ashar() {

		// Same rules as alarm_subuh, targeting NotificationAshar.
		for (int j = 0; j < list_jam.size(); j++) {
			Intent iashar = new Intent(this, NotificationAshar.class);
			PendingIntent operation_ashar = PendingIntent.getActivity(
					getBaseContext(), j, iashar, PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager alarmManager_ashar = (AlarmManager) getBaseContext()
					.getSystemService(Context.ALARM_SERVICE);

			int jam_semua_ashar = Integer
					.parseInt(array_split_jam_ashar[tanggal - 1].trim());
			int menit_semua_ashar = Integer
					.parseInt(array_split_menit_ashar[tanggal - 1].trim());

			
			if (j >= tanggal) {
				//kondisi waktu sudah melebihi dari waktu sekarang
				if (jam_sekarang > jam_semua_ashar) {
					// Melewati waktu sekarang
					int tanggal_baru_besok = j + 1;
					calendar = new GregorianCalendar(year, month,
							tanggal_baru_besok, waktu_hari(array_split_jam_ashar, tanggal_baru_besok),
							waktu_hari(array_split_menit_ashar, tanggal_baru_besok));
					Log.d("nilai j :", String.valueOf(tanggal_baru_besok));
					long alarm_time_ashr = calendar.getTimeInMillis();
					alarmManager_ashar.set(AlarmManager.RTC_WAKEUP,
							alarm_time_ashr, operation_ashar);

				} 
				
				//waktu belum melewati tapi sekarang sama dengan menit lebih besar dari menit nanti
				else if (jam_sekarang == jam_semua_ashar
						&& menit_sekarang > menit_semua_ashar) {
					// Melewati waktu sekarang
					int tanggal_baru_besok = j + 1;
					calendar = new GregorianCalendar(year, month,
							tanggal_baru_besok, waktu_hari(array_split_jam_ashar, tanggal_baru_besok),
							waktu_hari(array_split_menit_ashar, tanggal_baru_besok));
					Log.d("nilai j :", String.valueOf(tanggal_baru_besok));
					long alarm_time_ashr = calendar.getTimeInMillis();
					alarmManager_ashar.set(AlarmManager.RTC_WAKEUP,
							alarm_time_ashr, operation_ashar);
				}

				// ketiga kondisi jam belum lewat tapi jam sama dengan jam
				// sekarang menit belum lewat.
				else if (jam_sekarang == jam_semua_ashar
						&& menit_sekarang < menit_semua_ashar) {
					Log.d("nilai j :", String.valueOf(j));

					calendar = new GregorianCalendar(year, month, j,
							waktu_hari(array_split_jam_ashar, j),
							waktu_hari(array_split_menit_ashar, j));
					long alarm_time_ashr = calendar.getTimeInMillis();
					alarmManager_ashar.set(AlarmManager.RTC_WAKEUP,
							alarm_time_ashr, operation_ashar);

				}

				else {

					// belum melewati waktu sekarang
					calendar = new GregorianCalendar(year, month, j,
							waktu_hari(array_split_jam_ashar, j),
							waktu_hari(array_split_menit_ashar, j));
					long alarm_time_ashr = calendar.getTimeInMillis();
					alarmManager_ashar.set(AlarmManager.RTC_WAKEUP,
							alarm_time_ashr, operation_ashar);

				}
			}
		}
	}

	public void alarm_maghrib() {

		// Same rules as alarm_subuh, targeting NotificationMaghrib.
		for (int j = 0; j < list_jam.size(); j++) {
			Intent imaghrib = new Intent(this, NotificationMaghrib.class);
			PendingIntent operation_maghrib = PendingIntent.getActivity(
					getBaseContext(), j, imaghrib,
					PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager alarmManager_maghrib = (AlarmManager) getBaseContext()
					.getSystemService(Context.ALARM_SERVICE);

			int jam_semua_maghrib = Integer
					.parseInt(array_split_jam_maghrib[tanggal - 1].trim());
			int menit_semua_maghrib = Integer
					.parseInt(array_split_menit_maghrib[tanggal - 1].trim());

			if (j >= tanggal) {
				if (jam_sekarang > jam_semua_maghrib) {
					// Melewati waktu sekarang
					int tanggal_baru_besok = j + 1;
					calendar = new GregorianCalendar(year, month,
							tanggal_baru_besok, waktu_hari(array_split_jam_maghrib, tanggal_baru_besok),
							waktu_hari(array_split_menit_maghrib, tanggal_baru_besok));
					Log.d("nilai j :", String.valueOf(tanggal_baru_besok));
					long alarm_time_maghrib = calendar.getTimeInMillis();
					alarmManager_maghrib.set(AlarmManager.RTC_WAKEUP,
							alarm_time_maghrib, operation_maghrib);

				} else if (jam_sekarang == jam_semua_maghrib
						&& menit_sekarang > menit_semua_maghrib) {
					// Melewati waktu sekarang
					int tanggal_baru_besok = j + 1;
					calendar = new GregorianCalendar(year, month,
							tanggal_baru_besok, waktu_hari(array_split_jam_maghrib, tanggal_baru_besok),
							waktu_hari(array_split_menit_maghrib, tanggal_baru_besok));
					Log.d("nilai j :", String.valueOf(tanggal_baru_besok));
					long alarm_time_maghrib = calendar.getTimeInMillis();
					alarmManager_maghrib.set(AlarmManager.RTC_WAKEUP,
							alarm_time_maghrib, operation_maghrib);
				}

				else if (jam_sekarang == jam_semua_maghrib
						&& menit_sekarang < menit_semua_maghrib) {
					Log.d("nilai j :", String.valueOf(j));

					calendar = new GregorianCalendar(year, month, j,
							waktu_hari(array_split_jam_maghrib, j),
							waktu_hari(array_split_menit_maghrib, j));
					long alarm_time_maghrib = calendar.getTimeInMillis();
					alarmManager_maghrib.set(AlarmManager.RTC_WAKEUP,
							alarm_time_maghrib, operation_maghrib);

				}

				else {

					// belum melewati waktu sekarang
					calendar = new GregorianCalendar(year, month, j,
							waktu_hari(array_split_jam_maghrib, j),
							waktu_hari(array_split_menit_maghrib, j));
					long alarm_time_maghrib = calendar.getTimeInMillis();
					alarmManager_maghrib.set(AlarmManager.RTC_WAKEUP,
							alarm_time_maghrib, operation_maghrib);

				}
			}
		}
	}

	public void alarm_isya() {

		// Same rules as alarm_subuh, targeting NotificationIsya.
		for (int j = 0; j < list_jam.size(); j++) {
			Intent iisya = new Intent(this, NotificationIsya.class);
			PendingIntent operation_isya = PendingIntent.getActivity(
					getBaseContext(), j, iisya, PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager alarmManager_isya = (AlarmManager) getBaseContext()
					.getSystemService(Context.ALARM_SERVICE);

			int jam_semua_isya = Integer.parseInt(array_split_jam_isya[tanggal - 1]
					.trim());
			int menit_semua_isya = Integer
					.parseInt(array_split_menit_isya[tanggal - 1].trim());

			if (j >= tanggal) {
				if (jam_sekarang > jam_semua_isya) {
					// Melewati waktu sekarang
					int tanggal_baru_besok = j + 1;
					calendar = new GregorianCalendar(year, month,
							tanggal_baru_besok, waktu_hari(array_split_jam_isya, tanggal_baru_besok),
							waktu_hari(array_split_menit_isya, tanggal_baru_besok));
					Log.d("nilai j :", String.valueOf(tanggal_baru_besok));
					long alarm_time_isya = calendar.getTimeInMillis();
					alarmManager_isya.set(AlarmManager.RTC_WAKEUP,
							alarm_time_isya, operation_isya);

				} else if (jam_sekarang == jam_semua_isya
						&& menit_sekarang > menit_semua_isya) {
					// Melewati waktu sekarang
					int tanggal_baru_besok = j + 1;
					calendar = new GregorianCalendar(year, month,
							tanggal_baru_besok, waktu_hari(array_split_jam_isya, tanggal_baru_besok),
							waktu_hari(array_split_menit_isya, tanggal_baru_besok));
					Log.d("nilai j :", String.valueOf(tanggal_baru_besok));
					long alarm_time_isya = calendar.getTimeInMillis();
					alarmManager_isya.set(AlarmManager.RTC_WAKEUP,
							alarm_time_isya, operation_isya);
				}

				else if (jam_sekarang == jam_semua_isya
						&& menit_sekarang < menit_semua_isya) {
					Log.d("nilai j :", String.valueOf(j));

					calendar = new GregorianCalendar(year, month, j,
							waktu_hari(array_split_jam_isya, j),
							waktu_hari(array_split_menit_isya, j));
					long alarm_time_isya = calendar.getTimeInMillis();
					alarmManager_isya.set(AlarmManager.RTC_WAKEUP,
							alarm_time_isya, operation_isya);

				}

				else {

					// belum melewati waktu sekarang
					calendar = new GregorianCalendar(year, month, j,
							waktu_hari(array_split_jam_isya, j),
							waktu_hari(array_split_menit_isya, j));
					long alarm_time_isya = calendar.getTimeInMillis();
					alarmManager_isya.set(AlarmManager.RTC_WAKEUP,
							alarm_time_isya, operation_isya);

				}
			}
		}
	}

	// The hour or minute of the given day of the month: index 0 holds day 1.
	private int waktu_hari(String[] waktu, int hari) {
		return Integer.parseInt(waktu[hari - 1].trim());
	}

	// prosedur hilangkan string []"
	private String cleanStrings(String value) {
		// Removes square brackets and every double quote but keeps commas and spaces. For example,
		// "[04:31, 04:32]" returns "04:31, 04:32".
		return value.replace("[", "").replace("]", "").replace("\"", "");
	}

	// prosedur reminder setelah alarm
	public void reminder() {
		// The dialog cannot be dismissed with back or an outside touch, so the user must choose.
		// "Ya" schedules every alarm, while "Tidak" only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Reminder");
		builder.setMessage("Ingin diingatkan atau tidak?")
				.setCancelable(false)
				.setPositiveButton("Ya",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								button_click();
								alarm();
							}
						})
				.setNegativeButton("Tidak",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								button_click();
								dialog.cancel();
							}
						}).show();
	}

	public void button_click() {

		// A new MediaPlayer is created on every click, and this field then refers only to the
		// newest one. Each player is released when its sound ends.
		player = MediaPlayer.create(this, R.raw.click);
		player.setLooping(false); // Set looping
		player.setOnCompletionListener(MediaPlayer::release);
		player.start();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// System.exit ends the whole process, not only this activity.
		System.exit(0);
		finish();
	}

	/**
	 * Downloads the month's JSON off the UI thread and hands it to OlahJson on the UI thread.
	 */
	private class LongOperation extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {

			try {
				// Fetches the static url field, and params is not read. On ClientProtocolException
				// or IOException, result keeps its previous value, which is null on the first
				// fetch, and onPostExecute then parses nothing.
				result = JSONParser.getPage(url);

			} catch (ClientProtocolException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPreExecute() {
			// method untuk menyiapkan hal-hal sebelum melakukan background task
		}

		@Override
		protected void onPostExecute(String result) {
			// method ini dipanggil jika proses background sudah selesai
			if (result != null) {
				OlahJson(result);
			}

		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}
	}
	
	
}
