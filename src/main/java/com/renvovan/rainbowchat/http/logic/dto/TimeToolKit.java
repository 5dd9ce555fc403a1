/*
 * Turns millisecond timestamps into strings in the device's default time zone and builds short
 * relative labels. It compares the calendar year, month and day of the current moment against the
 * target, producing outputs such as "just now", HH:mm, yesterday, the day before, a weekday,
 * month/day, or a dated form for other years. isDaysAgo decides the yesterday and day-before cases
 * by calendar day rather than by elapsed hours. The Chinese-locale check picks the date pattern
 * and whether an AM/PM-style segment word goes before the time. Failures are logged to stderr and
 * yield an empty string rather than an exception.
 */
package com.renvovan.rainbowchat.http.logic.dto;

import com.eva.epc.common.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeToolKit
{
	/**
	 * A null timestamp gives "" without parsing; otherwise the string is read as epoch
	 * milliseconds and formatted with the given pattern.
	 */
	public static String convertTimstampToDefaultTimeZone(String timestamp, String formatter)
	{
		if(timestamp != null)
		{
			return getTimeString(getDateTime(timestamp), formatter);
		}
		return "";
	}

	public static String getTimeString(Date currentTime, String formatStr) 
	{
		String newTime = "";
		try
		{
			// A fresh formatter per call avoids sharing a SimpleDateFormat across threads. An
			// invalid pattern or a null date throws, is caught, and gives "".
			SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
			sdf.setTimeZone(TimeZone.getDefault());
			newTime = sdf.format(currentTime);
		}
		catch (Exception e)
		{
			newTime = "";
		}
		
		return newTime;
	}
	
	public static Date getDateTime(String timestamp)
	{
		long longTS = CommonUtils.getLongValue(timestamp);
		
		return getDateTime(longTS);
	}
	/**
	 * Interprets the value as milliseconds since the epoch.
	 */
	public static Date getDateTime(long timestamp)
	{
		return new Date(timestamp);
	}
	
	/**
	 * 给出相对当前时间的短形式时间表示（如：刚刚、11:15、昨天、前天、5/13、12/8/7 11:15 等）.
	 *
	 * @param pTime 与当前系统时间比较的目标日期时间
	 * @return 短形式的时间字串，出错时返回空串
	 */
	public static String getTimeStringAutoShort(Date pTime)
	{
		String _ret = "";
		
		try
		{
			GregorianCalendar gcNow = new GregorianCalendar();
			gcNow.setTime(new Date());
			
			int nowYear = gcNow.get(Calendar.YEAR);
			int nowMonth = gcNow.get(Calendar.MONTH);
			int nowDay = gcNow.get(Calendar.DATE);
			
			GregorianCalendar gcPtime = new GregorianCalendar();
			gcPtime.setTime(pTime);
			
			int pYear = gcPtime.get(Calendar.YEAR);
			int pMonth = gcPtime.get(Calendar.MONTH);
			int pDay = gcPtime.get(Calendar.DATE);
			// Both flags compare year and day-of-year, so the last day of the previous year still
			// counts as yesterday and lets such a time into the branch below even though the years
			// differ.
			boolean yesterday = isDaysAgo(gcPtime, 1), dayBefore = isDaysAgo(gcPtime, 2);
			
			if(nowYear == pYear || yesterday || dayBefore)
			{
				long nowMillis = gcNow.getTimeInMillis();
				long ptMillis = gcPtime.getTimeInMillis();
				long subMillis = (nowMillis - ptMillis);

				// Matching month and day inside this branch means today. A time later today gives
				// a negative subMillis and so also falls under the one-minute case.
				if(nowMonth == pMonth && nowDay == pDay)
				{
					// 刚刚(小于1分钟)
					if(subMillis < 60000)
					{
						// 60000 ms is one minute.
						_ret = "刚刚";
					}
					// 11：12
					else
					{
						_ret = getTimeString(pTime, "HH:mm");
					}
				}
				// 日历上的前一天：昨天
				else if(yesterday)
				{
					_ret = "昨天";
				}
				// 日历上的前两天：前天
				else if(dayBefore)
				{
					_ret = "前天";
				}
				else
				{
					String dateStr = "";
					// 3/5
					dateStr = getTimeString(pTime, "M/d");

					_ret = dateStr;
				}
			}
			else
			{
				// Two-digit year plus 24-hour time, for example "19/3/5 11:15".
				_ret = getTimeString(pTime, "yy/M/d HH:mm");
			}
			
		}
		catch (Exception e)
		{
			String reStr = "getTimeStringAutoShort";
			System.err.println("【DEBUG-"+reStr+"】" + "计算出错："+e.getMessage()+ " 【NO】");
			_ret = "";
		}
		
		return _ret;
	}

	/**
	 * 给出相对当前时间的短形式时间表示，可带上具体时间（如：今天 11:15、昨天 11:15、星期一 11:15、3月5日 11:15、19年3月5日 11:15 等）.
	 *
	 * @param pTime 与当前系统时间比较的目标日期时间
	 * @param use12Hours true表示在日期后附加具体时间（HH:mm），否则不附加
	 * @param withSegment 附加的时间是否带时间段标识（上午/晚上等），仅中文环境有效
	 * @return 短形式的时间字串，出错时返回空串
	 */
	public static String getTimeStringAutoShort2(Date pTime, boolean use12Hours, boolean withSegment)
	{
		String _ret = "";
		
		try
		{
			boolean isChinese = isChineseLanguage();
			
			GregorianCalendar gcNow = new GregorianCalendar();
			Date date = new Date();
			gcNow.setTime(date);
			
			int nowYear = gcNow.get(Calendar.YEAR);
			// Shifted to 1 to 12 here and below; the values are only compared with each other, so
			// the shift changes no result.
			int nowMonth = gcNow.get(Calendar.MONTH) + 1;
			int nowDay = gcNow.get(Calendar.DATE);
			
			GregorianCalendar gcPtime = new GregorianCalendar();
			gcPtime.setTime(pTime);
			
			int pYear = gcPtime.get(Calendar.YEAR);
			int pMonth = gcPtime.get(Calendar.MONTH) + 1;
			int pDay = gcPtime.get(Calendar.DATE);
			
			// With use12Hours true this is a space plus the 24-hour HH:mm text, which carries a
			// segment word only when withSegment is true and the locale is Chinese; otherwise it
			// is empty.
			String pUse12HHMmEx = use12Hours ? " "+getTimeHH24Human(pTime, withSegment) : "";
			
			/** 为方便处理，日历天按周日到周六变号标识 */
			String[] weeks = {
					"星期日"
					,"星期一"
					,"星期二"
					,"星期三"
					,"星期四"
					,"星期五"
					,"星期六"
			};
			
			// 是否为同一年（或昨天、前天）吗？
			if(nowYear == pYear || isDaysAgo(gcPtime, 1) || isDaysAgo(gcPtime, 2))
			{
				long nowMillis = gcNow.getTimeInMillis();
				long ptMillis = gcPtime.getTimeInMillis();
				long subMillis = (nowMillis - ptMillis);

				// 是否为当天吗？
				if(nowMonth == pMonth && nowDay == pDay)
				{
					// The same-day case always asks for the segment word and ignores both flags.
					_ret = getTimeHH24Human(pTime, true);
				}
				else
				{
					// Yesterday and the day before are matched on month and day only; the outer
					// condition already limits this to the current year or those two calendar
					// days.
					GregorianCalendar oneDaysAgoCL = new GregorianCalendar();
					oneDaysAgoCL.add(Calendar.DATE, -1);
					int oneDaysAgoMonth = oneDaysAgoCL.get(Calendar.MONTH) + 1;
					int oneDaysAgoDay = oneDaysAgoCL.get(Calendar.DATE);

					GregorianCalendar twoDaysAgoCL = new GregorianCalendar();
					twoDaysAgoCL.add(Calendar.DATE, -2);
					int twoDaysAgoMonth = twoDaysAgoCL.get(Calendar.MONTH) + 1;
					int twoDaysAgoDay = twoDaysAgoCL.get(Calendar.DATE);

					// 是否是昨天吗？
					if(pMonth == oneDaysAgoMonth && pDay == oneDaysAgoDay)
					{
						_ret = "昨天" + pUse12HHMmEx;
					}
					// 是否是前天吗？
					else if(pMonth == twoDaysAgoMonth && pDay == twoDaysAgoDay)
					{
						_ret = "前天" + pUse12HHMmEx;
					}
					// 7天以内的显示为星期几
					else if((subMillis/3600000) < 24 * 7)
					{
						int dayOfWeek = gcPtime.get(Calendar.DAY_OF_WEEK);
						_ret = weeks[dayOfWeek-1] + pUse12HHMmEx;
					}
					else
					{
						String dateStr = "";
						if(!isChinese)
						{
							dateStr = getTimeString(pTime, "M/d");
						}
						else
						{
							dateStr = getTimeString(pTime, "M月d日");
						}
						
						dateStr += pUse12HHMmEx;
						
						_ret = dateStr;
					}
					
				}
			}
			else
			{
				// Used for times in other years, showing a two-digit year and the date, with the
				// time appended if requested.
				SimpleDateFormat format = null;
				if(isChinese)
					format = new SimpleDateFormat("yy年M月d日");
				else
					format = new SimpleDateFormat("yy/M/d");
				
				_ret = format.format(pTime)+pUse12HHMmEx;
			}
			
		}
		catch (Exception e)
		{
			// On failure _ret keeps whatever it held when the exception hit, which is "" unless a
			// branch had already assigned it.
			String reStr = "getTimeStringAutoShort";
			System.err.println("【DEBUG-"+reStr+"】" + "计算出错："+e.getMessage()+ " 【NO】");
		}
		
		return _ret;
	}
	
	
	/**
	 * 本方法用以根据指定时间返回对应的人性化时间HH24字串.
	 * <br>
	 * 用本方法返回的字串的格式形如：（上午|下午）12:39。
	 * 
	 * @param pTime
	 * @param withSegment 是否要添加时间段字串（如：【上午，下午】），仅中文环境有效
	 * @return
	 */
	private static String getTimeHH24Human(Date pTime, boolean withSegment) {

		String _ret = "";
		
		try {
			
			// HH yields 00 to 23, so the 24 bound in getTimeSegmentStr is never reached from here.
			String hm = getTimeString(pTime, "HH:mm");
			
			// 如果要添加时间字串段
			if(withSegment && isChineseLanguage()) {
				_ret = getTimeSegmentStr(hm)+hm;
			} else {
				_ret = hm;
			}
			
		} catch (Exception e) {
			String reStr = "getTimeHH24Human";
			System.err.println("【DEBUG-"+reStr+"】" + "计算出错："+e.getMessage()+ " 【NO】");
		}
		
		return _ret;
	}
	
	
	/**
	 * 根据指定的24小时制的时间返回对应的中文时间段（如：24小时时间10:19，就返回：上午）.
	 * 
	 * @param _24hour 24小时制的时间字串（前两位为小时）
	 * @return 24小时的时间段的中文字串：凌晨|上午|中午|下午|晚上 
	 *         <br>说明：返回"凌晨"（0点到6点）;"上午"（7点到12点）;
	 *                           "中午"（13点）;"下午"（14点到18点）;
	 *                           "晚上"（19点到24点）;
	 */
	private static String getTimeSegmentStr(String _24hour) {
		String _ret = "";
		
		if(_24hour != null && _24hour.length() >= 2) {
			try {
				// The first two characters are read as the hour: "07:30" gives 7 and so 上午,
				// "13:05" gives 中午. A non-numeric prefix is caught and leaves "".
				String _24hourSub = _24hour.substring(0, 2);
				int h24 = Integer.parseInt(_24hourSub);
				if(h24>=0 && h24<=6)
					_ret = "凌晨";
				else if(h24>6 && h24<=12)
					_ret = "上午";
				else if(h24>12 && h24<=13)
					_ret = "中午";
				else if(h24>13 && h24<=18)
					_ret = "下午";
				else if(h24>18 && h24<=24)
					_ret = "晚上";
				
			} catch (Exception e) {
				String reStr = "getTimeSegmentStr";
				System.err.println("【DEBUG-"+reStr+"】" + "计算出错："+e.getMessage()+ " 【NO】");
			}
		}
		
		return _ret;
	}
	
	
	/**
	 * 是否为中文语言区/系统.
	 * 
	 * @return true 是，否则否
	 */
	private static boolean isChineseLanguage()
	{
		// Starts as true, so if reading the locale throws, Chinese formatting is used.
		boolean isChinese = true;
		try
		{
			String targetLanguage = Locale.getDefault().getLanguage();
			String targetChinese = new Locale("zh").getLanguage();
			
			// Compares only the language code, so any locale with language "zh" counts as Chinese,
			// whatever its region.
			isChinese = targetLanguage.equals(targetChinese);
		}
		catch (Exception e)
		{
			String reStr = "isChineseLanguage";
			System.err.println("【DEBUG-"+reStr+"】" + e.getMessage());
		}
		
		return isChinese;
	}
	
	
	/**
	 * Subtracts the given number of days from now and compares year and day-of-year, ignoring the
	 * time of day; a time just before midnight on the previous calendar day counts as one day ago
	 * even if only minutes have passed.
	 */
	private static boolean isDaysAgo(GregorianCalendar pCal, int days)
	{
		GregorianCalendar cl = new GregorianCalendar();
		cl.add(Calendar.DATE, -days);
		return cl.get(Calendar.YEAR) == pCal.get(Calendar.YEAR)
				&& cl.get(Calendar.DAY_OF_YEAR) == pCal.get(Calendar.DAY_OF_YEAR);
	}
	
	public static void main(String[] args) throws Exception
	{
		
	}
	
}
