/*
 * Stores reminder events in one local calendar on the device through the Android calendar content
 * provider. It finds or creates that calendar, inserts an event with a reminder and optional
 * extended properties, records per-day completion, deletes events, and reads events back as
 * LifeRemindEventsBean objects. getCalendarAccount supplies the calendar id to every read and
 * delete, and it creates the calendar when none exists, so even the read methods can write. Writes
 * that pass CALLER_IS_SYNCADAPTER with the account name and local account type can set the
 * SYNC_DATA8 to SYNC_DATA10 columns, which hold the server id, extend data and type. Recurring
 * events are expanded into instances through the Instances table, while single events use their
 * own DTSTART; completion is either a stored done_ date property (type "1") or whether the start
 * time has passed.
 */
package com.ixrotec.common.remind;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.remind.model.CalendarEventParams;
import com.ixrotec.common.remind.model.LifeRemindEventsBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Holds no instance state; every member is static, and the calendar is located again on each call
 * through getCalendarAccount.
 */
public class CalendarProviderManager {
	private final static String TAG = "CalendarProviderManager";
	/**
	 * Used both to look up the calendar and to create it, and as the sync-adapter account on
	 * writes; changing it makes getCalendarAccount create a new calendar, and events in the old
	 * one are no longer found.
	 */
	private static final String CALENDARS_ACCOUNT_NAME = "herpension";

	/**
	 * Readers find these columns with getColumnIndex rather than by the numbered positions, so a
	 * column must be listed here before it can be read from an event cursor.
	 */
	private static final String[] EVENT_PROJECTION = new String[]{
			CalendarContract.Events._ID,        //0
			CalendarContract.Events.CALENDAR_ID,//1
			CalendarContract.Events.TITLE,//2
			CalendarContract.Events.DTSTART,//3
			CalendarContract.Events.RRULE,//4
			CalendarContract.Events.SYNC_DATA10, //5
			CalendarContract.Events.SYNC_DATA9, //6
			CalendarContract.Events.SYNC_DATA8, //7

	};

	/**
	 * Only the instance start time is read; for recurring events it replaces the series DTSTART as
	 * the bean's start time.
	 */
	private static final String[] REMINDER_PROJECTION = new String[]{
			CalendarContract.Instances.BEGIN,//0
	};

	/**
	 * Returns the new event id, or 0 at whichever step fails: bad parameters, event insert,
	 * extended property insert or reminder insert. The steps run in this order because the
	 * property and the reminder both need the id parsed from the inserted event's uri.
	 */
	public static long insertEventAndReminder(final Context context, CalendarEventParams calendarEventParams) {
		//构建事件

		if (calendarEventParams == null || calendarEventParams.getCalId() < 0) {
			QLogUtil.logD(TAG + " InsertEventAndReminder: 参数错误--" + calendarEventParams);
			return 0;
		}
		//1.插入事件
		Uri newEvent = insertEvent(context, calendarEventParams);
		QLogUtil.logD(TAG + " InsertEventAndReminder: newEvent = " + newEvent);
		if (newEvent == null) {
			return 0;
		}
		//获取事件id
		long eventId = ContentUris.parseId(newEvent);

		//关联事件插入扩展属性
		if (calendarEventParams.isAlerm()) {
			Map<String, String> extendedProperties = new HashMap<>();
			// The value is JSON text stored as a plain string under the name agenda_info, added
			// only when the alarm flag is set.
			extendedProperties.put("agenda_info", "{\"need_alarm\":true}");
			Uri extendedPropertiesUri = insertExtendedProperties(context, eventId + "", extendedProperties);
			if (extendedPropertiesUri == null) {
				return 0;
			}
		}

		//2.事件后插入提醒
		Uri newReminder = insertReminder(context, eventId, calendarEventParams.getAdvanceTime());
		QLogUtil.logD(TAG + " InsertEventAndReminder: newReminder = " + newReminder);
		if (newReminder == null) {
			return 0;
		}
		return eventId;
	}

	//vX	title                    日历的标题
	//vX	description                   日历的描述
	//vX	duration              	  事件的持续时间
	//vX	eventLocation   日历的地点
	//vX	DTSTART  事件开始的时间  (以毫秒为单位)
	//vX	DTEND               事件结束的时间  (以毫秒为单位)
	//vX	allDay             一整天的事件创建提醒，设置为1，正常事件设置为0
	//vX	eventTimezone  事件所在时区  (区别于中国北京时间)
	//vX	eventEndTimezone 事件所在时区的结束时间（区别于中国北京的时间）
	//vX	calendar_id 	日历的id编号(整数)
	private static Uri insertEvent(Context context, CalendarEventParams calendarEventParams) {
		// Any exception from the provider, such as a missing write permission, is printed and
		// turned into a null return, which the caller maps to 0.
		try {

			QLogUtil.logD(TAG + " InsertEvent : " + calendarEventParams.toString());
			ContentValues eventValues = new ContentValues();
			eventValues.put(CalendarContract.Events.TITLE, calendarEventParams.getTitle());
			eventValues.put(CalendarContract.Events.DESCRIPTION, "");
			eventValues.put(CalendarContract.Events.CALENDAR_ID, calendarEventParams.getCalId());
			eventValues.put(CalendarContract.Events.DTSTART, calendarEventParams.getStart());
			eventValues.put(CalendarContract.Events.DTEND, calendarEventParams.getEnd());
			// Mirrors the alarm flag as 1 or 0; the reminder row is inserted whatever this value
			// is.
			eventValues.put(CalendarContract.Events.HAS_ALARM, calendarEventParams.isAlerm() ? 1 : 0);
			// The device's default zone id is stored so the provider can interpret DTSTART and
			// DTEND.
			eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

			// The provider takes a recurring event's length as a DURATION, not a DTEND, so the
			// DTEND set above is cleared and each occurrence lasts a fixed ten seconds; a series
			// starting at 09:00 gives instances from 09:00:00 to 09:00:10.
			if (!TextUtils.isEmpty(calendarEventParams.getrRule())) {
				eventValues.put(CalendarContract.Events.RRULE, calendarEventParams.getrRule());
				eventValues.put(CalendarContract.Events.DURATION, "PT10S");
				eventValues.put(CalendarContract.Events.DTEND, (byte[]) null);
			}
			// The SYNC_DATA columns are writable only by a sync adapter, which is why the insert
			// uri below carries the sync-adapter flag and the account.
			eventValues.put(CalendarContract.Events.SYNC_DATA10, calendarEventParams.getType());//类型
			eventValues.put(CalendarContract.Events.SYNC_DATA9, calendarEventParams.getExtendData());//扩展数据
			eventValues.put(CalendarContract.Events.SYNC_DATA8, calendarEventParams.getServerId());//相对应的服务器端唯一id
			Uri eventsUri = CalendarContract.Events.CONTENT_URI.buildUpon()
					.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
					.appendQueryParameter(CalendarContract.Events.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
					.appendQueryParameter(CalendarContract.Events.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
			return context.getContentResolver().insert(eventsUri, eventValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	//EVENT_ID (long)	与提醒相关的事件的ID。要查询的必填项。
	//MINUTES (int)	在事件发生之前，触发事件的提醒时间之前的分钟数。
	//METHOD (int)	该方法为事件指定提醒方式。该系统支持的可能值在 Reminders 中。
	private static Uri insertReminder(Context context, long eventId, int reminderTime) {
		// No exception is caught here, so a provider failure propagates out of
		// insertEventAndReminder instead of giving 0.
		ContentValues values = new ContentValues();
		values.put(CalendarContract.Reminders.EVENT_ID, eventId);  //事件ID
		values.put(CalendarContract.Reminders.MINUTES, reminderTime);
		values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
		return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
	}


	//向事件中插入扩展字段(1.agenda_info 往事件中添加是否闹钟 2. done_yyyy-MM-dd 已完成提醒标示 )
	public static Uri insertExtendedProperties(Context context, String eventId, Map<String, String> properties) {
		// MapUtils.isNotEmpty is false for a null or empty map, and then nothing is written and
		// null is returned.
		if (MapUtils.isNotEmpty(properties)) {
			Uri uri = CalendarContract.ExtendedProperties.CONTENT_URI.buildUpon()
					.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
					.appendQueryParameter(CalendarContract.Events.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
					.appendQueryParameter(CalendarContract.Events.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
			ContentValues contentValues = new ContentValues();
			// A single ContentValues is reused, so one row is inserted per call; the callers in
			// this class pass one-entry maps.
			for (Map.Entry<String, String> entry : properties.entrySet()) {
				contentValues.put(CalendarContract.ExtendedProperties.EVENT_ID, eventId);
				contentValues.put(CalendarContract.ExtendedProperties.NAME, entry.getKey());
				contentValues.put(CalendarContract.ExtendedProperties.VALUE, entry.getValue());
			}
			return context.getContentResolver().insert(uri, contentValues);
		}

		return null;
	}


	/**
	 * 修改日历事件完成状态
	 */
	public static void modifyReminderDone(Context context, String eventId, long startTime) {
		// The key carries the start time formatted as yyyy-MM-dd by TimeUtils, so each day's
		// occurrence of a recurring event gets its own done_ key; isDone rebuilds the same key
		// from the same time to find it.
		String key = "done_" + TimeUtils.millis2String(startTime, "yyyy-MM-dd");
		Map<String, String> extendedProperties = new HashMap<>();
		extendedProperties.put(key, "done");
		// Nothing here checks for an existing row, so a second call for the same day inserts
		// another one; isDone still returns true.
		insertExtendedProperties(context, eventId, extendedProperties);
	}


	/**
	 * 根据EventId查询日历状态 是否完成
	 */
	public static boolean isDone(Context context, String eventId, long eventTime) {
		//判断扩展字段是否存在 提醒日期为eventTime的
		String key = "done_" + TimeUtils.millis2String(eventTime, "yyyy-MM-dd");
		// The projection lists id, event id, name and value, but only whether a row exists is
		// used.
		String[] EVENT_EXTENDED_PROJECTION = new String[]{
				CalendarContract.ExtendedProperties._ID,//0
				CalendarContract.ExtendedProperties.EVENT_ID,//1
				CalendarContract.ExtendedProperties.NAME,//2
				CalendarContract.ExtendedProperties.VALUE, //3
		};
		// A row must match both the event id and the exact done_ key, so completion on one day
		// does not mark any other day.
		String where = CalendarContract.ExtendedProperties.EVENT_ID + " = ?" + " AND " + CalendarContract.ExtendedProperties.NAME + " = ?";
		String[] argWhere = new String[]{eventId, key};
		Cursor cursor = context.getContentResolver().query(CalendarContract.ExtendedProperties.CONTENT_URI, EVENT_EXTENDED_PROJECTION, where, argWhere, null);

		try {
			// True as soon as one matching row exists; the stored value is not compared.
			return cursor != null && cursor.moveToNext();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}


	//删除某个事件
	public static int deleteEvent(Context context, String eventId) {
		// Stays -1 only if an exception is thrown; otherwise it is the number of event rows
		// deleted, 0 for an unknown id.
		int deletedRows = -1;
		try {
			String[] whereArgs = new String[]{eventId};
			String whereCF = CalendarContract.Events._ID + " =?";
			deletedRows = context.getContentResolver().delete(
					CalendarContract.Events.CONTENT_URI, whereCF, whereArgs);

			//删除提醒信息
			String whereRemaining = CalendarContract.Reminders.EVENT_ID + " =?";
			// Reminders and extended properties are deleted by the same event id after the event
			// row, so each related row is removed along with the event.
			context.getContentResolver().delete(
					CalendarContract.Reminders.CONTENT_URI, whereRemaining, whereArgs);

			String whereProperties = CalendarContract.ExtendedProperties.EVENT_ID + " =?";
			context.getContentResolver().delete(CalendarContract.ExtendedProperties.CONTENT_URI, whereProperties, whereArgs);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return deletedRows;
	}

	//删除日历所有事件
	public static void deleteAllEvents(Context context) {
		Cursor eCursor = null;
		// Without READ_CALENDAR it returns without deleting anything and without any signal to the
		// caller.
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		try {
			// getCalendarAccount may create the calendar here, in which case the query finds no
			// events.
			String whereCF = CalendarContract.Events.CALENDAR_ID + " =" + getCalendarAccount(context);
			eCursor = context.getContentResolver().query(
					CalendarContract.Events.CONTENT_URI,
					EVENT_PROJECTION,
					whereCF,
					null,
					null);

			if (eCursor != null){
				while (eCursor.moveToNext()) {
					// Each event id read from the cursor drives three deletes: the event, its
					// reminders and its extended properties.
					String eventId = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events._ID));
					String whereEvent = CalendarContract.Events._ID + " =" + eventId;
					context.getContentResolver().delete(
							CalendarContract.Events.CONTENT_URI, whereEvent, null);

					//删除提醒信息
					String whereRemaining = CalendarContract.Reminders.EVENT_ID + " =" + eventId;
					context.getContentResolver().delete(
							CalendarContract.Reminders.CONTENT_URI, whereRemaining, null);

					String whereProperties = CalendarContract.ExtendedProperties.EVENT_ID + " =" + eventId;
					context.getContentResolver().delete(CalendarContract.ExtendedProperties.CONTENT_URI, whereProperties, null);

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (eCursor != null) {
				eCursor.close();
			}
		}
	}

	public static Map<String, LifeRemindEventsBean> getAllEvents(Context context) {
		// Returns null without READ_CALENDAR, an empty map when there are no events, and whatever
		// was collected so far if an exception is thrown mid-loop.
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		Map<String, LifeRemindEventsBean> lifeRemindEventsBeanMap = new HashMap<>();
		Cursor eCursor = null;
		try {
			String whereCF = CalendarContract.Events.CALENDAR_ID + " =" + getCalendarAccount(context);
			eCursor = context.getContentResolver().query(
					CalendarContract.Events.CONTENT_URI,
					EVENT_PROJECTION,
					whereCF,
					null,
					CalendarContract.Events.DTSTART + " ASC");
			if (eCursor != null){

				while (eCursor.moveToNext()) {

					String event_id = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events._ID));
					long calendarId = eCursor.getLong(eCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID));
					String title = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.TITLE));
					String rrule = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.RRULE));
					long startDate = eCursor.getLong(eCursor.getColumnIndex(CalendarContract.Events.DTSTART));
					String type = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.SYNC_DATA10));//类型
					String extendData = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.SYNC_DATA9));//扩展数据
					String serverId = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.SYNC_DATA8));//相对应的服务器端唯一id
					boolean done = false;
					// Type "1" events are done only when a done_ property exists for the day of
					// the series' first DTSTART; all other types count as done once DTSTART is at
					// or before now.
					if ("1".equals(type)) {//重复提醒
						done = isDone(context, event_id, startDate);
					} else {//单次提醒
						done = startDate <= System.currentTimeMillis();
					}
					LifeRemindEventsBean lifeRemindEventsBean = new LifeRemindEventsBean<>();
					lifeRemindEventsBean.setCalendarId(calendarId);
					lifeRemindEventsBean.setEventId(event_id);
					lifeRemindEventsBean.setTitle(title);
					lifeRemindEventsBean.setStartTime(startDate);
					lifeRemindEventsBean.setRrule(rrule);
					// The readable recurrence text comes from RecurrenceHelper and is set for
					// every event, including those with no rule.
					lifeRemindEventsBean.setRruleFormat(RecurrenceHelper.getRruleValue(context, rrule));
					lifeRemindEventsBean.setDone(done);
					lifeRemindEventsBean.setType(type);
					lifeRemindEventsBean.setExtendData(extendData);
					lifeRemindEventsBean.setServerId(serverId);

					// The map is keyed by server id, so events without one are left out; with a
					// duplicate id, the later row, which has the later DTSTART because of the
					// ascending sort, replaces the earlier one.
					if (!TextUtils.isEmpty(lifeRemindEventsBean.getServerId())) {
						lifeRemindEventsBeanMap.put(lifeRemindEventsBean.getServerId(), lifeRemindEventsBean);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lifeRemindEventsBeanMap;
	}

	//获取某一段时间内的所有事件 包含循环提醒的事件
	public static List<LifeRemindEventsBean> getEvents(long startTime, long endTime) {
		// Uses the application context instead of taking one as a parameter.
		Context context = ApplicationUtils.getApplication().getApplicationContext();
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
			// Returns an empty list without READ_CALENDAR, where getAllEvents and
			// getAllUndoneEvents return null.
			return new ArrayList<>();
		}
		//事件提醒分离查询
		Cursor eCursor;
		Cursor rCursor = null;
		List<LifeRemindEventsBean> lifeRemindEventsBeanList = new ArrayList<>();

		// The Instances uri needs the window start and end in milliseconds appended as two path
		// segments; the provider expands recurring events only inside that window.
		Uri querys = CalendarContract.Instances.CONTENT_URI;
		Uri.Builder eventsUriBuilder = querys.buildUpon();
		ContentUris.appendId(eventsUriBuilder, startTime);
		ContentUris.appendId(eventsUriBuilder, endTime);

		int calendarAccount = getCalendarAccount(context);
		//查询所有事件
		String whereCF = CalendarContract.Events.CALENDAR_ID + " =" + calendarAccount + " AND " + CalendarContract.Events.DTSTART + " >=? AND " + CalendarContract.Events.DTSTART + " <=? OR " + CalendarContract.Events.CALENDAR_ID + " =" + calendarAccount + " AND " + CalendarContract.Events.RRULE + " is not NULL";
		String[] argWhere = new String[]{String.valueOf(startTime), String.valueOf(endTime)};
		eCursor = context.getContentResolver().query(
				CalendarContract.Events.CONTENT_URI,
				EVENT_PROJECTION,
				whereCF,
				argWhere,
				CalendarContract.Events.DTSTART + " ASC");
		try {
			if (eCursor != null){

				while (eCursor.moveToNext()) {

					String event_id = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events._ID));
					long calendarId = eCursor.getLong(eCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID));
					String title = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.TITLE));
					String rrule = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.RRULE));
					String type = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.SYNC_DATA10));//类型
					String extendData = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.SYNC_DATA9));//扩展数据
					String serverId = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.SYNC_DATA8));//相对应的服务器端唯一id

					// A recurring event yields one bean per instance whose BEGIN falls in the
					// window, and none if no instance does.
					if (!TextUtils.isEmpty(rrule)) {
						//参数为当前事件id及时间段,按开始时间顺序查询重复事件的各个实例

						String[] argRemain = new String[]{event_id, String.valueOf(startTime), String.valueOf(endTime)};

						// The selection repeats the window bounds on BEGIN and restricts the
						// instances to the current event id.
						rCursor = context.getContentResolver().query(
								eventsUriBuilder.build(),
								REMINDER_PROJECTION,
								CalendarContract.Instances.EVENT_ID + " =? AND " + CalendarContract.Instances.BEGIN + " >=? AND " + CalendarContract.Instances.BEGIN + " <=?",
								argRemain,
								CalendarContract.Instances.BEGIN + " ASC");

						//提醒列表
						if (rCursor != null){
							try {
								while (rCursor.moveToNext()) {
									long reminderStartTime = rCursor.getLong(rCursor.getColumnIndex(CalendarContract.Instances.BEGIN));
									boolean done = false;
									// Completion is decided per instance, so each day of a type
									// "1" series is checked against its own done_ key.
									if ("1".equals(type)) {//重复提醒
										done = isDone(context, event_id, reminderStartTime);
									} else {//单次提醒
										done = reminderStartTime <= System.currentTimeMillis();
									}
									QLogUtil.logD(TAG + " QueryInstances.startDate:" + reminderStartTime);
									LifeRemindEventsBean lifeRemindEventsBean = new LifeRemindEventsBean<>();
									lifeRemindEventsBean.setStartTime(reminderStartTime);
									lifeRemindEventsBean.setCalendarId(calendarId);
									lifeRemindEventsBean.setEventId(event_id);
									lifeRemindEventsBean.setTitle(title);
									lifeRemindEventsBean.setRrule(rrule);
									lifeRemindEventsBean.setRruleFormat(RecurrenceHelper.getRruleValue(context,rrule));
									lifeRemindEventsBean.setDone(done);
									lifeRemindEventsBean.setType(type);
									lifeRemindEventsBean.setExtendData(extendData);
									lifeRemindEventsBean.setServerId(serverId);
									lifeRemindEventsBeanList.add(lifeRemindEventsBean);
								}
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								if (rCursor != null) {
									rCursor.close();
								}
							}
						}

					} else {
						//没有重复规则则按照事件开始时间来
						long startDate = eCursor.getLong(eCursor.getColumnIndex(CalendarContract.Events.DTSTART));
						// Only events without a rule reach this branch; they keep their DTSTART
						// and get no recurrence text.
						boolean done = false;
						if ("1".equals(type)) {//重复提醒
							done = isDone(context, event_id, startDate);
						} else {//单次提醒
							done = startDate <= System.currentTimeMillis();
						}
						QLogUtil.logD(TAG + " QueryEvents.startDate:" + startDate);
						LifeRemindEventsBean lifeRemindEventsBean = new LifeRemindEventsBean<>();
						lifeRemindEventsBean.setStartTime(startDate);
						lifeRemindEventsBean.setCalendarId(calendarId);
						lifeRemindEventsBean.setEventId(event_id);
						lifeRemindEventsBean.setTitle(title);
						lifeRemindEventsBean.setRrule(rrule);
						lifeRemindEventsBean.setDone(done);
						lifeRemindEventsBean.setType(type);
						lifeRemindEventsBean.setExtendData(extendData);
						lifeRemindEventsBean.setServerId(serverId);

						lifeRemindEventsBeanList.add(lifeRemindEventsBean);
					}
				}
			}
		} finally {
			// Only the cursors are closed on failure; an exception from the event loop is not
			// caught here and reaches the caller.
			if (eCursor != null) {
				eCursor.close();
			}
		}
		return lifeRemindEventsBeanList;

	}


	public static List<LifeRemindEventsBean> getAllUndoneEvents(Context context) {

		// Returns null without READ_CALENDAR.
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		//事件提醒分离查询
		Cursor eCursor = null;
		Cursor rCursor = null;
		long nowTime = System.currentTimeMillis();
		// The instance window runs from now to ten years later, so a recurring event with no
		// instance in that span falls back to its series start below.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(nowTime);
		calendar.add(Calendar.YEAR, 10);
		long endTime = calendar.getTimeInMillis();
		Uri querys = CalendarContract.Instances.CONTENT_URI;
		Uri.Builder eventsUriBuilder = querys.buildUpon();
		ContentUris.appendId(eventsUriBuilder, nowTime);
		ContentUris.appendId(eventsUriBuilder, endTime);
		// The clock is read again here, so this lower bound is a few milliseconds after the window
		// start; it filters single events by DTSTART and instances by BEGIN.
		long startTime = System.currentTimeMillis();
		int calendarAccount = getCalendarAccount(context);
		//查询所有事件
		String whereCF = CalendarContract.Events.CALENDAR_ID + " =" + calendarAccount + " AND " + CalendarContract.Events.DTSTART + " >=? OR " + CalendarContract.Events.CALENDAR_ID + " =" + calendarAccount + " AND " + CalendarContract.Events.RRULE + " is not NULL";
		String[] argWhere = new String[]{String.valueOf(startTime)};
		eCursor = context.getContentResolver().query(
				CalendarContract.Events.CONTENT_URI,
				EVENT_PROJECTION,
				whereCF,
				argWhere,
				CalendarContract.Events.DTSTART + " ASC");
		List<LifeRemindEventsBean> lifeRemindEventsBeanList = new ArrayList<>();

		try {
			if (eCursor != null){
				while (eCursor.moveToNext()) {
					LifeRemindEventsBean lifeRemindEventsBean = new LifeRemindEventsBean<>();
					String event_id = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events._ID));
					long calendarId = eCursor.getLong(eCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID));
					String title = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.TITLE));
					String rrule = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.RRULE));
					String type = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.SYNC_DATA10));//类型
					String extendData = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.SYNC_DATA9));//扩展数据
					String serverId = eCursor.getString(eCursor.getColumnIndex(CalendarContract.Events.SYNC_DATA8));//相对应的服务器端唯一id
					if (TextUtils.isEmpty(rrule)) {
						long eventStartTime = eCursor.getLong(eCursor.getColumnIndex(CalendarContract.Events.DTSTART));
						QLogUtil.logD(TAG + " QueryEvents.startDate:" + eventStartTime);
						lifeRemindEventsBean.setStartTime(eventStartTime);
					} else {
						String[] argStartTime = new String[]{event_id, String.valueOf(startTime)};
						// Sorted by BEGIN ascending, the first row is the next occurrence from now
						// on, which becomes the bean's start time; later instances are ignored, so
						// each recurring event gives one bean.
						rCursor = context.getContentResolver().query(eventsUriBuilder.build(),
								REMINDER_PROJECTION,
								CalendarContract.Instances.EVENT_ID + " =? AND " + CalendarContract.Instances.BEGIN + " >=?",
								argStartTime,
								CalendarContract.Instances.BEGIN + " ASC");
						try {
							if (rCursor != null && rCursor.moveToFirst()) {
								long eventStartTime = rCursor.getLong(rCursor.getColumnIndex(CalendarContract.Instances.BEGIN));
								QLogUtil.logD(TAG + " QueryInstances.startDate:" + eventStartTime);

								lifeRemindEventsBean.setStartTime(eventStartTime);

							} else {
								// No instance was found in the ten-year window, so the series'
								// original DTSTART is used, which may lie in the past.
								long eventStartTime = eCursor.getLong(eCursor.getColumnIndex(CalendarContract.Events.DTSTART));
								QLogUtil.logD(TAG + " QueryInstances not found :  QueryEvents.startDate:" + eventStartTime);
								lifeRemindEventsBean.setStartTime(eventStartTime);
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							if (rCursor != null) {
								rCursor.close();
							}
						}

						QLogUtil.logD(TAG + " QueryEvent.rrule:" + rrule + "      " + RecurrenceHelper.getRruleValue(context, rrule));
						lifeRemindEventsBean.setRruleFormat(RecurrenceHelper.getRruleValue(context, rrule));
					}

					// Done is computed from the start time chosen above: type "1" looks for the
					// done_ key of that day, other types compare it with the current time. Single
					// events selected here start from now on and next occurrences come from
					// instances at or after now, so only events whose start has passed while the
					// loop runs count as done.
					lifeRemindEventsBean.setDone("1".equals(type) ? isDone(context, event_id, lifeRemindEventsBean.getStartTime()) : lifeRemindEventsBean.getStartTime() <= System.currentTimeMillis() ? true : false);
					lifeRemindEventsBean.setCalendarId(calendarId);
					lifeRemindEventsBean.setEventId(event_id);
					lifeRemindEventsBean.setTitle(title);
					lifeRemindEventsBean.setRrule(rrule);

					lifeRemindEventsBean.setType(type);
					lifeRemindEventsBean.setExtendData(extendData);
					lifeRemindEventsBean.setServerId(serverId);

					lifeRemindEventsBeanList.add(lifeRemindEventsBean);
				}
			}
		} finally {
			if (eCursor != null) {
				eCursor.close();
			}
		}
		return lifeRemindEventsBeanList;
	}


	/**
	 * Looks the calendar up by account name only and returns the first match's id. When none
	 * exists it creates the calendar and returns the new id, which is -1 if that insert fails;
	 * callers concatenate it into selections, where -1 matches no events.
	 */
	public static int getCalendarAccount(Context context) {
		int calendarId = 0;
		Uri uri = CalendarContract.Calendars.CONTENT_URI;
		String selection = CalendarContract.Calendars.ACCOUNT_NAME + " =?";
		String[] selectionArgs = new String[]{CALENDARS_ACCOUNT_NAME};
		Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
		try {
			if (cursor != null && cursor.moveToFirst()) {
				calendarId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
				return calendarId;
			} else {
				return insertCalendarAccount(context);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Builds a local calendar whose account name, calendar name, display name and owner are all
	 * the fixed account name, with the default time zone. Inserting a calendar needs the
	 * sync-adapter query parameters added below.
	 */
	public static int insertCalendarAccount(Context context) {
		Uri uri = CalendarContract.Calendars.CONTENT_URI;
		String name = CALENDARS_ACCOUNT_NAME;
		String accountName = CALENDARS_ACCOUNT_NAME;
		String displayName = CALENDARS_ACCOUNT_NAME;
		ContentValues cvCal = new ContentValues();
		cvCal.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
		cvCal.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
		cvCal.put(CalendarContract.Calendars.NAME, name);
		cvCal.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
		// Sync and visibility are both set to 1 so the calendar and its events are active and
		// shown.
		cvCal.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
		cvCal.put(CalendarContract.Calendars.VISIBLE, 1);
		// Owner access gives this account full rights to edit its own events.
		cvCal.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
				CalendarContract.Calendars.CAL_ACCESS_OWNER);
		cvCal.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE,
				TimeZone.getDefault().getID());
		cvCal.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
		cvCal.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

		Uri calendarUri = uri.buildUpon()
				.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
				.build();

		// Stays -1 when the insert returns null or throws, since the exception is swallowed; the
		// long id is then narrowed to int on return.
		long id = -1;
		try {
			Uri result = context.getContentResolver().insert(calendarUri, cvCal);
			if (result != null) {
				id = ContentUris.parseId(result);
			}
		} catch (Exception e) {
			//ignore
		}
		QLogUtil.logD(TAG + " InsertCalendarAccount: id = " + id);
		return (int) id;
	}

}
