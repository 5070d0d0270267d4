/*
 * Replacement for the prayer-time service (api.xhanch.com): the five times and sunrise of each day
 * of the requested month at the requested place, as "HH:MM" at the requested GMT offset, computed
 * with the adhan package.
 */
package replacements;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.Date;
import java.util.Map;
import java.util.SimpleTimeZone;

import org.json.JSONObject;

final class PrayerTimesServer {
	private PrayerTimesServer() {
	}

	static JSONObject month(Map<String, String> parameters) throws Exception {
		Coordinates place = new Coordinates(Double.parseDouble(parameters.get("lat")),
				Double.parseDouble(parameters.get("lng")));
		int year = Integer.parseInt(parameters.get("yy"));
		int month = Integer.parseInt(parameters.get("mm"));
		double gmt = Double.parseDouble(parameters.get("gmt"));
		SimpleDateFormat clock = new SimpleDateFormat("HH:mm");
		clock.setTimeZone(new SimpleTimeZone((int) Math.round(gmt * 3600000), "GMT"));
		// Southeast Asian angles: fajr at 20 degrees, isha at 18
		CalculationParameters method = CalculationMethod.SINGAPORE.getParameters();
		JSONObject days = new JSONObject();
		for (int day = 1; day <= YearMonth.of(year, month).lengthOfMonth(); day++) {
			PrayerTimes times = new PrayerTimes(place, new DateComponents(year, month, day), method);
			days.put(String.valueOf(day), new JSONObject()
					.put("sunrise", format(clock, times.sunrise))
					.put("fajr", format(clock, times.fajr))
					.put("zuhr", format(clock, times.dhuhr))
					.put("asr", format(clock, times.asr))
					.put("maghrib", format(clock, times.maghrib))
					.put("isha", format(clock, times.isha)));
		}
		return days;
	}

	private static String format(SimpleDateFormat clock, Date time) {
		return clock.format(time);
	}
}
