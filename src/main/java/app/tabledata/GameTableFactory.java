/*
 * Builds display models for saved game tables. Each model gets a localized title containing the
 * table id and a two-line date label: today, yesterday or the weekday name, then the numeric date.
 * The resource provider behind the today and yesterday labels is created lazily on the first
 * createModel call and then reused.
 */
package app.tabledata;

import android.app.Application;
import android.content.Context;

import com.sellavio.belotenote.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import resources.ResourceProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class GameTableFactory {
	public final Lazy valueLazy;
	public final Context context;

	public GameTableFactory(Application contex) {
		Intrinsics.checkNotNullParameter(contex, "contex");
		this.context = contex;
		Navigator navigator = new Navigator(0, this);
		this.valueLazy = LazyKt.lazy(navigator);
	}

	// Create a new table model with a given id, status, date and color
	public final TableDataModel createModel(short id, byte status, long date, int color) {
		String str = context.getString(R.string.table, String.valueOf(id));
		Intrinsics.checkNotNullExpressionValue(str, "contex.getString(R.strin\u2026table, idGame.toString())");
		ResourceProvider provider = (ResourceProvider) this.valueLazy.getValue();
		Calendar yesterday = Calendar.getInstance();
		// Comparing both the year and the day of the year keeps the check right across New Year.
		// When today is the first day of the year, the yesterday calendar rolls back to the last
		// day of the previous year.
		yesterday.add(Calendar.DAY_OF_YEAR, -1);
		Calendar gameDay = Calendar.getInstance();
		// The date is in epoch milliseconds and is read in the default time zone.
		gameDay.setTime(new Date(date));
		boolean isYesterday = yesterday.get(Calendar.YEAR) == gameDay.get(Calendar.YEAR)
				&& yesterday.get(Calendar.DAY_OF_YEAR) == gameDay.get(Calendar.DAY_OF_YEAR);
		Calendar.getInstance().add(Calendar.DAY_OF_YEAR, -2);
		Calendar today = Calendar.getInstance();
		int todayYear = today.get(Calendar.YEAR);
		int gameYear = gameDay.get(Calendar.YEAR);
		Context providerContext = provider.context;
		// "today", "yesterday" or the weekday name, followed by the full date
		String str2 = (todayYear == gameYear && today.get(Calendar.DAY_OF_YEAR) == gameDay.get(Calendar.DAY_OF_YEAR)
				? providerContext.getString(R.string.today)
				: isYesterday ? providerContext.getResources().getString(R.string.yesterday)
				: new SimpleDateFormat("E").format(new Date(date))) + "\n"
				+ new SimpleDateFormat("dd/MM/yyyy").format(new Date(date));
		Intrinsics.checkNotNullExpressionValue(str2, "dateGame");
		return new TableDataModel(id, str, status, str2, color);
	}
}
