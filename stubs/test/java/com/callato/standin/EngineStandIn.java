package com.callato.standin;

import com.callato.ApplicationDetails;
import com.callato.CallaTo;
import com.callato.Circuit;
import com.callato.DeepAnalytics;
import com.callato.Error;
import com.callato.Interface;
import com.callato.Parameter;
import com.callato.Session;
import com.callato.SkuInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the app's native engine (library "interface": the private *Native methods of
 * com.callato.Interface), bound to them as a Robolectric shadow. It simulates no circuit; it does the
 * engine's part of each job plainly: drives navigation, runs the Cloud calls on one background thread,
 * feeds the screens through Interface's public methods. Natives not written here keep Robolectric's
 * default: they do nothing and return 0, false or null.
 */
@Implements(value = Interface.class, isInAndroidSdk = false)
public class EngineStandIn {

	static final String[] TABS = {"Examples", "My circuits", "Community", "Bookmarks", "Trash"};
	// Indices into the document menu items, per tab; community swaps 6 (Bookmark) for 7 when bookmarked.
	static final int[][] MENUS = {{0, 1, 2}, {0, 1, 2, 3}, {0, 1, 2, 6}, {0, 1, 7}, {4, 5}};

	@RealObject Interface ui;

	final ThreadPoolExecutor bg = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
		Thread t = new Thread(r, "engine");
		t.setDaemon(true);
		return t;
	});
	final Map<Integer, Runnable> pending = new HashMap<>();
	int nextTask, running;

	String installationId, sessionId = "", username;
	boolean started;
	final ApplicationDetails details = new ApplicationDetails();

	// Per tab: the documents shown, the next-page cursor, a generation (bumped on reset), and flags.
	final List<List<Circuit>> docs = new ArrayList<>();
	final String[] cursor = {"", "", "", "", ""};
	final int[] gen = new int[5];
	final boolean[] dirty = new boolean[5], loaded = new boolean[5], loading = new boolean[5];
	String query = "";
	int order;

	{
		bg.allowCoreThreadTimeOut(true);
	}

	@Implementation
	protected static void __staticInitializer__() {}

	@Implementation
	protected long initNative(String filesDir, float density, int appType, int osType, String osVersion, String device, String deviceId, boolean ansi) {
		installationId = deviceId != null ? deviceId : ui.generateUUID();
		for (int t = 0; t < TABS.length; t++) docs.add(new ArrayList<>());
		// Placeholders for the engine's built-in example circuits.
		docs.get(0).addAll(Arrays.asList(
				doc("example-1", "Voltage divider", "Two resistors split the source voltage.", 0),
				doc("example-2", "RC low-pass filter", "A resistor and a capacitor smooth a square wave.", 0),
				doc("example-3", "LED with resistor", "A resistor limits the current through an LED.", 0)));
		ui.createDocumentMenuItems(new String[] {"Open", "Details", "Copy", "Trash", "Untrash", "Delete", "Bookmark", "Unbookmark"});
		ui.createCommentMenuItems(new String[] {"Delete", "Report"});
		return 1;
	}

	@Implementation
	protected void closeNative(long h) {
		bg.shutdownNow();
	}

	@Implementation
	protected boolean filterUsernameNative(long h, char c) {
		return Character.isLetterOrDigit(c) || "_-.".indexOf(c) >= 0;
	}

	@Implementation
	protected boolean filterPasswordNative(long h, char c) {
		return c > ' ' && c < 0x7f;
	}

	/** Runs work on the engine thread, then done on main (callMainThreadEvent, then notifyMainThreadEventNative). */
	void task(Runnable work, Runnable done) {
		int id = ++nextTask;
		pending.put(id, done);
		ui.setSyncState(++running);
		bg.execute(() -> {
			try { work.run(); } finally { ui.callMainThreadEvent(id); }
		});
	}

	@Implementation
	protected void notifyMainThreadEventNative(long h, int id) {
		Runnable done = pending.remove(id);
		if (done == null) return;
		ui.setSyncState(--running);
		done.run();
	}

	/** For tests: waits until the engine thread is idle; true while results still wait for the main looper. */
	public boolean awaitIdle() throws Exception {
		bg.submit(() -> {}).get(30, TimeUnit.SECONDS);
		return !pending.isEmpty();
	}

	@Implementation
	protected void onCreateSplashNative(long h) {
		if (started) return;
		started = true;
		Session s = new Session();
		Error e = new Error();
		task(() -> {
			if (ui.getSession(s, installationId, "", "", e)) ui.getApplicationDetails(details, s.theId, e);
		}, () -> {
			if (s.theId != null) {
				sessionId = s.theId;
				ui.setPrivileges(s.thePrivilege, "", s.thePrivilege == 1 ? Math.max(0, (s.theDateExpires - s.theServerTime) / 1000) : 0);
			}
			if (e.theCode != 0) ui.flashMessage(e.theDescription);
			if (ui.theCallaTo.getMode() == 1) ui.showChapterMenu(); else ui.showExplorer();
		});
	}

	@Implementation
	protected void onCreateExplorerNative(long h) {
		for (int t = 0; t < TABS.length; t++) ui.addExplorerTab(t, TABS[t]);
	}

	@Implementation
	protected void onClickLeaveExplorerNative(long h) {
		ui.leaveExplorer();
	}

	@Implementation
	protected void onCreateExplorerTabNative(long h, int tab) {
		dirty[tab] = true;
	}

	@Implementation
	protected void onResumeExplorerTabNative(long h, int tab) {
		show(tab);
	}

	@Implementation
	protected void onClickRefreshNative(long h, int tab) {
		reset(tab);
		show(tab);
	}

	@Implementation
	protected void onClickTabFilterNative(long h, int tab, String q, int o) {
		query = q;
		order = o;
		reset(tab);
		show(tab);
	}

	@Implementation
	protected void notifyLastDocumentDisplayedNative(long h, int tab, int last) {
		if (!loading[tab] && !cursor[tab].isEmpty() && last >= docs.get(tab).size() - 1) load(tab, cursor[tab]);
	}

	/** Cloud tabs (2, 3) drop their list for a reload; the local ones are only re-sent. */
	void reset(int tab) {
		dirty[tab] = true;
		if (tab != 2 && tab != 3) return;
		gen[tab]++;
		docs.get(tab).clear();
		cursor[tab] = "";
		loaded[tab] = loading[tab] = false;
	}

	void show(int tab) {
		if (dirty[tab]) replay(tab);
		if (!loaded[tab] && (tab == 2 || tab == 3 && username != null)) load(tab, "");
	}

	void replay(int tab) {
		dirty[tab] = false;
		ev(tab, 0, 3, null);
		List<Circuit> l = docs.get(tab);
		for (int i = 0; i < l.size(); i++) ev(tab, i, 0, l.get(i));
		ev(tab, 0, loading[tab] ? 4 : cursor[tab].isEmpty() ? 6 : 5, null);
	}

	/** Community (listCircuits; a "user:NAME" query lists that user's) or bookmarks, one page from the cursor. */
	void load(int tab, String from) {
		int g = gen[tab], o = order;
		String q = query, sid = sessionId, user = q.startsWith("user:") ? q.substring(5) : "";
		loaded[tab] = loading[tab] = true;
		ev(tab, 0, 4, null);
		List<Circuit> got = new ArrayList<>();
		String[] next = {""};
		Error e = new Error();
		task(() -> {
			int n = tab == 2 ? ui.listCircuits(user, user.isEmpty() ? q : "", o, from, 20, sid, e) : ui.listBookmarks("", 0, from, 20, sid, e);
			for (int i = 0; i < n; i++) {
				Circuit c = new Circuit();
				if (tab == 2) ui.getCircuitListItem(i, c, e); else ui.getBookmarkListItem(i, c, e);
				got.add(c);
			}
			if (n >= 0) next[0] = tab == 2 ? ui.getCircuitNextPageCursor() : ui.getBookmarkNextPageCursor();
		}, () -> {
			if (g != gen[tab]) return;
			loading[tab] = false;
			cursor[tab] = next[0];
			List<Circuit> l = docs.get(tab);
			for (Circuit c : got) {
				ev(tab, l.size(), 0, c);
				l.add(c);
			}
			ev(tab, 0, cursor[tab].isEmpty() ? 6 : 5, null);
			if (e.theCode != 0) ui.flashMessage(e.theDescription);
		});
	}

	/** A list event to a registered tab; for a paused one, the tab is re-sent when it resumes. */
	void ev(int tab, int pos, int event, Circuit c) {
		if (ui.theCallaTo.getActivityManager().getExplorerTab(tab) == null) {
			dirty[tab] = true;
			return;
		}
		if (c != null) shape(c, tab);
		ui.documentListItemEvent(tab, pos, event, c);
	}

	static void shape(Circuit c, int tab) {
		c.theMenuItems = MENUS[tab].clone();
		if (tab == 2 && !c.theBookmarkId.isEmpty()) c.theMenuItems[3] = 7;
		c.theGuiStringDateCreated = date(c.theDateCreated);
		c.theGuiStringDateModified = date(c.theDateModified);
		c.theGuiStringDatePublished = date(c.theDatePublished);
		if (c.theImageBuffer != null) c.theImageBuffer.rewind();
	}

	static String date(long ms) {
		return ms == 0 ? "" : DateFormat.getDateInstance().format(new Date(ms));
	}

	static Circuit doc(String localId, String title, String description, int label) {
		Circuit c = new Circuit();
		c.theLocalId = localId;
		c.theTitle = title;
		c.theDescription = description;
		c.theLabel = label;
		c.theUsername = c.theParentId = c.theNetlist = "";
		return c;
	}

	// Plans, billing, settings, launchers and analytics jobs
	public boolean tips = true, sound;
	public int launcher;
	boolean waiting;

	@Implementation
	protected void onClickSeePlansFromMainGUINative(long h, int category) {
		int p = ui.theCallaTo.getPrivileges();
		boolean out = !ui.theCallaTo.isSignedIn(), premium = p == 0 || p == 2 || p == 4;
		ui.showLimitedVersionDialog(out, out, !premium, true, "callato.full", 1, "Buy the full version", "", 0, "", "", 0, "", "Plans",
				p == 1 ? ui.theCallaTo.getGuiTrialTimeRemainingStr() : premium ? "Full version" : "Limited version",
				"The full version has every component and no limits.", "", "Later", "Full version",
				new String[] {"Every component", "Unlimited circuits"}, "", true);
	}

	/** Buy: the inventory on the engine thread behind a cancellable wait, then the purchase flow. */
	@Implementation
	protected void onClickSkuNative(long h, String sku) {
		SkuInfo s = new SkuInfo();
		s.theSku = sku;
		s.theSkuType = 2;
		waiting = true;
		ui.showBackgroundJobDialog("Connecting to Google Play");
		task(() -> ui.getInventory(new SkuInfo[] {s}, ""), () -> {
			if (!waiting) return;
			waiting = false;
			ui.hideBackgroundJobDialog();
			ui.launchPurchaseFlow(s, "");
		});
	}

	@Implementation
	protected void onClickCancelBackgroundJobNative(long h) {
		waiting = false;
		ui.hideBackgroundJobDialog();
	}

	/** A purchase Play reported: recorded by the backend, then the full version. */
	@Implementation
	protected void onPurchaseNative(long h, String sku) {
		String sid = sessionId;
		Error e = new Error();
		boolean[] ok = {false};
		task(() -> ok[0] = ui.updatePurchase(sid, sku, e), () -> {
			if (!ok[0]) {
				ui.flashMessage(e.theDescription);
				return;
			}
			ui.setPrivileges(CallaTo.LICENSE_TYPE_PERPETUAL, "", 0);
			ui.leaveLimitedVersionDialog();
			ui.appreciationDialog(true);
		});
	}

	@Implementation
	protected void onUpdatePreferencesNative(long h) {
		tips = ui.getPreferenceBoolean("show_tips", true);
		sound = ui.getPreferenceBoolean("sound", false);
	}

	@Implementation
	protected void onUpdateLauncherNative(long h, int type) {
		launcher = type;
	}

	@Implementation
	protected void onDeepAnalyticsEventNative(long h, int category, int action) {
		ui.deepAnalyticsInstruction(DeepAnalytics.Instruction.INSTRUCTION_SET_EVENT_CATEGORY.ordinal(), DeepAnalytics.Category.values()[category].name());
		ui.deepAnalyticsInstruction(DeepAnalytics.Instruction.INSTRUCTION_SET_EVENT_ACTION.ordinal(), DeepAnalytics.Action.values()[action].name());
		ui.deepAnalyticsInstruction(DeepAnalytics.Instruction.INSTRUCTION_SEND_EVENT.ordinal(), "");
	}

	// Editor jobs: open, edit and run, leave, new circuit, save, screenshot, manage own circuits.
	// Buttons: 0-10 devices, 11 Play, 12 Pause, 13 Rotate, 14 Delete, 15 Save, 16 Camera, 17 Undo, 18 Redo.
	static final String[] DEVICES = {"Wire", "Resistor", "Capacitor", "Inductor", "Diode", "LED", "Switch", "Ground", "Source", "Transistor", "Lamp"};
	static final String[] BUTTONS = {"device_wire", "device_resistor", "device_capacitor", "device_inductor", "device_diode", "device_led",
			"device_switch", "device_ground", "device_source", "device_transistor", "device_lamp", "action_play", "action_pause",
			"action_rotate", "action_delete", "action_save", "action_camera", "action_undo", "action_redo"};
	static final int[] DEVICE_IDS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, UNLOCKED = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}, ACTIONS = {12, 13, 14, 17, 18}, BOTTOM = {11, 15, 16};
	static final String[][] PARAMS = {{"Resistance", "1 k\u03a9"}, {"Power", "250 mW"}};
	Circuit cur;
	boolean simulating;
	int width = 320, height = 240, param, nextLocal;
	Runnable confirmed;

	@Implementation
	protected void onClickNewDocumentNative(long h, int category) {
		open(doc("local-" + ++nextLocal, "", "", 4));
	}

	@Implementation
	protected void onClickDocumentNative(long h, int tab, String gid, String lid) {
		if (tab != 2 && tab != 3) {
			Circuit c = find(tab, gid, lid);
			open(tab == 1 ? c : copy(c));
			return;
		}
		Circuit c = new Circuit();
		c.theGlobalId = gid;
		Error e = new Error();
		String sid = sessionId;
		task(() -> ui.getCircuit(c, true, sid, e), () -> {
			if (e.theCode != 0) ui.flashMessage(e.theDescription); else open(c);
		});
	}

	void open(Circuit c) {
		cur = c;
		simulating = false;
		param = 0;
		ui.showEditor();
	}

	Circuit find(int tab, String gid, String lid) {
		for (Circuit c : docs.get(tab)) if (c.theGlobalId.equals(gid) && c.theLocalId.equals(lid)) return c;
		return null;
	}

	static Circuit copy(Circuit s) {
		Circuit c = doc(s.theLocalId, s.theTitle, s.theDescription, s.theLabel);
		c.theGlobalId = s.theGlobalId;
		c.theParentId = s.theParentId;
		c.theUsername = s.theUsername;
		c.theNetlist = s.theNetlist;
		c.thePrivacyStatus = s.thePrivacyStatus;
		c.theDateCreated = s.theDateCreated;
		c.theDateModified = s.theDateModified;
		c.theImageBuffer = s.theImageBuffer == null ? null : s.theImageBuffer.duplicate().rewind();
		return c;
	}

	@Implementation
	protected void onCreateEditorNative(long h) {
		if (cur == null) cur = doc("local-" + ++nextLocal, "", "", 4);
		ui.createButtons(BUTTONS);
		ui.setDeviceButtons(DEVICE_IDS, UNLOCKED);
		ui.displayActionButtons(ACTIONS, -1);
		ui.displayActionBottomButtons(BOTTOM);
		caption();
		ui.updateEditor(cur.theGlobalId, cur.theTitle);
	}

	void caption() {
		ui.displayActionCaption(simulating ? "Simulating\u2026" : cur.theTitle, false);
	}

	@Implementation
	protected void onResumeEditorNative(long h) {
		ui.updateEditor(cur.theGlobalId, cur.theTitle);
		caption();
		draw();
	}

	@Implementation
	protected void onResizeNative(long h, int w, int ht, int ow, int oh) {
		if (w <= 0 || ht <= 0) return;
		width = w;
		height = ht;
		draw();
	}

	/** On screen only when Graphics has a valid surface (drawStart 0). */
	void draw() {
		if (ui.drawStart() != 0) return;
		paint(0xFFFFFFFF, 0xFF000000);
		ui.drawFinish();
	}

	void paint(int bg, int fg) {
		ui.drawColor(bg);
		ui.drawLine(width / 4f, height / 2f, width * 3 / 4f, height / 2f, 2, fg);
		ui.drawText(cur.theTitle, width / 2f, height / 4f, 16, 0, 0, fg);
		if (simulating) ui.drawCircle(width / 2f, height / 2f, 10, 2, fg);
	}

	void thumbnail(int bg, int fg, String id) {
		if (ui.drawThumbnailStart(width, height) != 0) return;
		paint(bg, fg);
		ui.drawThumbnailFinish(id);
	}

	@Implementation
	protected void onClickNative(long h, int id) {
		if (id == 11) {
			simulating = !simulating;
			caption();
			ui.setEditorKeepScreenOn(simulating);
			draw();
		} else if (id == 15) {
			ui.showSaver();
		} else if (id == 16) {
			thumbnail(0xFF000000, 0xFFFFFFFF, "thumbnail_black");
			thumbnail(0xFFFFFFFF, 0xFF000000, "thumbnail_white");
			ui.showScreenshotPickerDialog(null, null);
		} else if (id == 1006 || id == 1007) {
			if (ui.drawScreenshotStart(width, height) != 0) return;
			paint(id == 1006 ? 0xFF000000 : 0xFFFFFFFF, id == 1006 ? 0xFFFFFFFF : 0xFF000000);
			ui.drawScreenshotFinishAndSend(cur.theTitle);
		} else {
			ui.displayActionButtons(ACTIONS, id);
			ui.setDeviceButtons(DEVICE_IDS, UNLOCKED);
			if (id < DEVICES.length) ui.displayActionCaption(DEVICES[id], true);
		}
	}

	@Implementation
	protected void onTouchNative(long h, int fingers, int x1, int y1, int x2, int y2, int action) {
		if (action != 3) return;
		parameters();
		draw();
	}

	@Implementation
	protected void onParameterClickKnobNative(long h, int i) {
		param = i;
		parameters();
		ui.displayActionCaption(PARAMS[i][0] + " " + PARAMS[i][1], false);
	}

	void parameters() {
		Parameter[] p = new Parameter[PARAMS.length];
		for (int i = 0; i < p.length; i++) {
			p[i] = new Parameter();
			p[i].theName = PARAMS[i][0];
			p[i].theValueEngineeringString = PARAMS[i][1];
		}
		ui.displayActionParameter(p, param);
	}

	@Implementation
	protected void onClickLeaveEditorNative(long h) {
		simulating = false;
		ui.leaveEditor();
	}

	@Implementation
	protected void onResumeSaverNative(long h) {
		Circuit c = copy(cur);
		c.theUsername = username != null ? username : "";
		ui.updateSaver(c, username != null);
	}

	@Implementation
	protected void onClickDialogSaveFileNative(long h, String title, String description, int privacy) {
		List<Circuit> own = docs.get(1);
		boolean added = !own.contains(cur);
		if (added) {
			if (cur.theLabel != 5) {
				cur.theParentId = cur.theGlobalId;
				cur.theGlobalId = "";
			}
			cur.theLocalId = cur.theLabel == 4 ? cur.theLocalId : "local-" + ++nextLocal;
			cur.theLabel = 1;
			own.add(0, cur);
		}
		cur.theTitle = title;
		cur.theDescription = description;
		cur.thePrivacyStatus = privacy;
		cur.theUsername = username != null ? username : "";
		cur.theDateModified = System.currentTimeMillis();
		if (cur.theDateCreated == 0) cur.theDateCreated = cur.theDateModified;
		thumbnail(0xFFFFFFFF, 0xFF000000, cur.theLocalId);
		try {
			cur.theImageBuffer = ByteBuffer.wrap(Files.readAllBytes(new File(ui.theCallaTo.getFilesDir(), cur.theLocalId).toPath()));
		} catch (Exception x) {
			cur.theImageBuffer = null;
		}
		ev(1, added ? 0 : own.indexOf(cur), added ? 0 : 1, cur);
		if (username == null) {
			saved("Saved");
			return;
		}
		Circuit up = copy(cur);
		Error e = new Error();
		String sid = sessionId;
		task(() -> ui.updateCircuit(up, sid, e), () -> {
			if (e.theCode == 0) {
				cur.theGlobalId = up.theGlobalId;
				reset(2);
			}
			saved(e.theCode == 0 ? "Saved" : e.theDescription);
		});
	}

	void saved(String message) {
		ui.leaveSaver();
		ui.updateEditor(cur.theGlobalId, cur.theTitle);
		caption();
		ui.flashMessage(message);
	}

	@Implementation
	protected void onClickExplorerMenuItemNative(long h, int tab, int item, String gid, String lid, String bookmarkId) {
		Circuit c = find(tab, gid, lid);
		if (item == 0) {
			onClickDocumentNative(h, tab, gid, lid);
		} else if (item == 1) {
			ui.showDetails();
		} else if (item == 2) {
			Circuit k = copy(c);
			k.theLocalId = "local-" + ++nextLocal;
			k.theParentId = c.theGlobalId;
			k.theGlobalId = "";
			k.theLabel = 1;
			docs.get(1).add(0, k);
			ev(1, 0, 0, k);
			ui.flashMessage("Copied");
		} else if (item == 3 || item == 4) {
			int from = item == 3 ? 1 : 4, to = 5 - from, i = docs.get(from).indexOf(c);
			docs.get(from).remove(i);
			ev(from, i, 2, null);
			c.theLabel = item == 3 ? 2 : 1;
			docs.get(to).add(0, c);
			ev(to, 0, 0, c);
		} else if (item == 5) {
			confirmed = () -> {
				int i = docs.get(4).indexOf(c);
				docs.get(4).remove(i);
				ev(4, i, 2, null);
				if (c.theGlobalId.isEmpty()) return;
				Error e = new Error();
				String sid = sessionId;
				task(() -> ui.deleteCircuit(c.theGlobalId, c.theLocalId, sid, e), () -> {
					if (e.theCode != 0) ui.flashMessage(e.theDescription);
					reset(2);
				});
			};
			ui.confirmationDialog("", "Delete circuit?", "Delete", "Cancel");
		}
	}

	@Implementation
	protected void onClickDialogConfirmationPositiveNative(long h) {
		Runnable r = confirmed;
		confirmed = null;
		if (r != null) r.run();
	}
}
