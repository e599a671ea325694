package com.callato.standin;

import static com.callato.Explorer.TabItemEvent.EVENT_CLEAR;
import static com.callato.Explorer.TabItemEvent.EVENT_DELETE;
import static com.callato.Explorer.TabItemEvent.EVENT_DONE;
import static com.callato.Explorer.TabItemEvent.EVENT_INSERT;
import static com.callato.Explorer.TabItemEvent.EVENT_LOADING;
import static com.callato.Explorer.TabItemEvent.EVENT_UPDATE;
import static com.callato.Explorer.TabItemEvent.EVENT_WAITING;

import com.callato.ApplicationDetails;
import com.callato.Bookmark;
import com.callato.CallaTo;
import com.callato.Circuit;
import com.callato.CircuitSession;
import com.callato.Comment;
import com.callato.DeepAnalytics;
import com.callato.Error;
import com.callato.Feature;
import com.callato.Interface;
import com.callato.LevelMenu;
import com.callato.Parameter;
import com.callato.Session;
import com.callato.SkuInfo;
import com.callato.User;

import android.os.SystemClock;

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
 * engine's part of each user action plainly: drives navigation, runs the Cloud calls on one background thread,
 * feeds the screens through Interface's public methods. Natives not written here keep Robolectric's
 * default: they do nothing and return 0, false or null. Its three examples are placeholders for the
 * engine's own example circuits.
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
	// Bumped by each background job and by cancelling one, so a cancelled job's result is dropped.
	int job;

	String installationId, sessionId = "", username;
	boolean started, wish;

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
		enterGame(appType);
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

	/** A task behind the background-job dialog, which closes as it ends; cancelling the dialog drops its result. */
	void job(String message, Runnable work, Runnable done) {
		ui.showBackgroundJobDialog(message);
		int id = ++job;
		task(work, () -> {
			if (job != id) return;
			ui.hideBackgroundJobDialog();
			done.run();
		});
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
		// The wish list, by the stand-in's rule: every third start asks for it when the Explorer opens, until a wish
		// is sent with a rating (onWishListEvent 1); one closed unsent (0) is asked for again three starts later.
		int starts = ui.getPreferenceInt("starts", 0) + 1;
		ui.setPreferenceInt("starts", starts);
		wish = starts % 3 == 0 && !ui.getPreferenceBoolean("wished", false);
		Session s = new Session();
		Error e = new Error();
		task(() -> {
			if (ui.getSession(s, installationId, "", "", e)) ui.getApplicationDetails(new ApplicationDetails(), s.theId, e);
		}, () -> {
			if (s.theId != null) {
				sessionId = s.theId;
				ui.setPrivileges(s.thePrivilege, "", s.thePrivilege == 1 ? Math.max(0, (s.theDateExpires - s.theServerTime) / 1000) : 0);
			}
			if (e.theCode != 0) ui.flashMessage(e.theDescription);
			if (ui.theCallaTo.getMode() == CallaTo.MODE_GAME) ui.showChapterMenu(); else ui.showExplorer();
		});
	}

	@Implementation
	protected void onCreateExplorerNative(long h) {
		for (int t = 0; t < TABS.length; t++) ui.addExplorerTab(t, TABS[t]);
		if (wish) ui.showWishListDialog();
		wish = false;
	}

	@Implementation
	protected void onWishListEventNative(long h, int event, String text) {
		if (event == 1) ui.setPreferenceBoolean("wished", true);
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
	protected void onClickTabFilterNative(long h, int tab, String query, int order) {
		this.query = query;
		this.order = order;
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
		ev(tab, 0, EVENT_CLEAR, null);
		List<Circuit> l = docs.get(tab);
		for (int i = 0; i < l.size(); i++) ev(tab, i, EVENT_INSERT, l.get(i));
		ev(tab, 0, loading[tab] ? EVENT_LOADING : cursor[tab].isEmpty() ? EVENT_DONE : EVENT_WAITING, null);
	}

	/** Community (listCircuits; a "user:NAME" query lists that user's) or bookmarks, one page from the cursor. */
	void load(int tab, String from) {
		int g = gen[tab], o = order;
		String q = query, sid = sessionId, user = q.startsWith("user:") ? q.substring(5) : "";
		loaded[tab] = loading[tab] = true;
		ev(tab, 0, EVENT_LOADING, null);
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
				ev(tab, l.size(), EVENT_INSERT, c);
				l.add(c);
			}
			ev(tab, 0, cursor[tab].isEmpty() ? EVENT_DONE : EVENT_WAITING, null);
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

	// Plans, billing, settings, launchers and analytics
	public boolean sound;
	public int launcher;

	@Implementation
	protected void onClickSeePlansFromMainGUINative(long h, int category) {
		int p = ui.theCallaTo.getPrivileges();
		boolean out = !ui.theCallaTo.isSignedIn(), premium = premium();
		ui.showLimitedVersionDialog(out, out, !premium, true, "callato.full", 1, "Buy the full version", "", 0, "", "", 0, "", "Plans",
				p == 1 ? ui.theCallaTo.getGuiTrialTimeRemainingStr() : premium ? "Full version" : "Limited version",
				"The full version has every component.", "", "Later", "Full version",
				new String[] {"Every component"}, "", true);
	}

	/** Buy for the signed-in user: the inventory on the engine thread behind a cancellable wait, then the purchase flow; a failed inventory is said and ends the buy. */
	@Implementation
	protected void onClickSkuNative(long h, String sku) {
		SkuInfo s = new SkuInfo();
		s.theSku = sku;
		s.theSkuType = 2;
		String user = userId;
		boolean[] ok = {false};
		job("Connecting to Google Play", () -> ok[0] = ui.getInventory(new SkuInfo[] {s}, user), () -> {
			if (ok[0]) ui.launchPurchaseFlow(s, user); else ui.flashMessage("Google Play billing is unavailable");
		});
	}

	@Implementation
	protected void onClickCancelBackgroundJobNative(long h) {
		job++;
		ui.hideBackgroundJobDialog();
	}

	/** A purchase Play reported: accepted by the backend, then the full version. */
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

	// Account: register, sign in, forgot password, profile, licence key
	String email = "", userId = "";

	@Implementation
	protected void onClickShowRegisterSignInDialogNative(long h) {
		ui.showRegisterSignInDialog("", "Sign in or register to save, comment and bookmark circuits.");
	}

	@Implementation
	protected void onClickLeaveRegisterSignInDialogNative(long h) {
		ui.hideRegisterSignInDialog();
	}

	@Implementation
	protected void onClickShowRegisterNative(long h, int category) {
		ui.hideRegisterSignInDialog();
		ui.showRegister("", true);
	}

	@Implementation
	protected void onClickShowSignInNative(long h, int category) {
		ui.hideRegisterSignInDialog();
		ui.showSignIn(true);
	}

	@Implementation
	protected void onClickRegisterCancelNative(long h) {
		ui.leaveRegister();
	}

	@Implementation
	protected void onClickSignInCancelNative(long h) {
		ui.leaveSignIn();
	}

	@Implementation
	protected void onClickRegisterNative(long h, String name, String mail, String password, String repeat, int occupation) {
		int u = name.isEmpty() ? 1 : 0, p = password.isEmpty() || !password.equals(repeat) ? 1 : 0, o = occupation < 0 && ui.theCallaTo.getMode() == CallaTo.MODE_CALLATO ? 1 : 0;
		if (u + p + o > 0) {
			ui.updateRegister(null, u, 0, p, p, o, u != 0 ? "Enter a username" : p != 0 ? "The passwords differ" : "Choose an occupation");
			return;
		}
		User user = new User();
		user.theUsername = name;
		user.theEmail = mail;
		user.thePassword = password;
		user.theOccupation = occupation;
		account(user, true);
	}

	@Implementation
	protected void onClickSignInNative(long h, String mail, String password) {
		if (password.isEmpty()) {
			ui.updateSignIn(null, 0, 1, "Enter your password");
			return;
		}
		User user = new User();
		user.theEmail = mail;
		user.thePassword = password;
		account(user, false);
	}

	/** Registers or signs in the user, then opens a session bound to them. */
	void account(User user, boolean register) {
		Session s = new Session();
		Error e = new Error();
		String mail = user.theEmail, password = user.thePassword;
		job(register ? "Registering" : "Signing in", () -> {
			if (register ? ui.registerUser(user, "", e) : ui.signInUser(user, "", e)) ui.getSession(s, installationId, mail, password, e);
		}, () -> {
			if (e.theCode != 0) {
				if (register) ui.updateRegister(null, e.theCode == 4001 ? 1 : 0, e.theCode == 4002 ? 1 : 0, 0, 0, 0, e.theDescription);
				else ui.updateSignIn(null, 0, e.theCode == 4003 ? 1 : 0, e.theDescription);
				return;
			}
			sessionId = s.theId;
			username = user.theUsername;
			email = user.theEmail;
			userId = user.theUserId;
			ui.onSignIn(username, email, userId);
			ui.setPrivileges(s.thePrivilege, "", 0);
			if (register) ui.leaveRegister(); else ui.leaveSignIn();
			ui.flashMessage("Signed in as " + username);
		});
	}

	@Implementation
	protected void onClickForgotPasswordNative(long h, String mail) {
		Error e = new Error();
		task(() -> ui.forgotPassword(mail, e), () -> ui.updateSignIn(null, e.theCode != 0 ? 1 : 0, 0, e.theCode != 0 ? e.theDescription : "Password reset e-mail sent"));
	}

	@Implementation
	protected void onCreateProfileNative(long h) {
		User user = new User();
		user.theUsername = username;
		profile(user, false);
	}

	@Implementation
	protected void onClickSaveProfileNative(long h, String about, String website, int occupation) {
		User user = new User();
		user.theUserId = userId;
		user.theUsername = username;
		user.theEmail = email;
		user.theAbout = about;
		user.theWebsite = website;
		user.theOccupation = occupation;
		profile(user, true);
	}

	/** Loads (getUser) or saves (updateUser) the signed-in user, then shows them on Profile. */
	void profile(User user, boolean save) {
		Error e = new Error();
		String sid = sessionId;
		task(() -> {
			if (save ? ui.updateUser(user, sid, e) : ui.getUser(user, sid, e)) user.theGuiStringDateCreated = date(user.theDateCreated);
		}, () -> {
			if (e.theCode != 0) {
				ui.flashMessage(e.theDescription);
				return;
			}
			ui.updateProfile(user, new Feature[0]);
			if (save) ui.flashMessage("Saved");
		});
	}

	/** The key goes to the backend, which decides; privileges change only through a later session. */
	@Implementation
	protected void onEnterLicenseKeyNative(long h, String key) {
		Error e = new Error();
		String sid = sessionId;
		task(() -> ui.processLicenseKey(key, sid, e), () -> {
			if (e.theCode != 0) ui.flashMessage(e.theDescription); else ui.leaveLicenseKeyDialog();
		});
	}

	// Details: details and comments, bookmarks, user activity
	Circuit detail;
	final List<Comment> comments = new ArrayList<>(); // as shown, newest at the bottom
	String commentCursor = "", shownUser, pendingSearch;
	int commentGen, detailTab;
	long opened;
	Runnable confirmed;

	@Implementation
	protected void onClickDetailsNative(long h, int tab, String gid, String lid) {
		for (Circuit c : docs.get(tab)) if (gid.isEmpty() ? c.theLocalId.equals(lid) : c.theGlobalId.equals(gid)) detail = c;
		detailTab = tab;
		ui.showDetails();
	}

	/** The Details thumbnail opens the shown circuit as its list row's thumbnail does. */
	@Implementation
	protected void onClickDocument2Native(long h) {
		onClickDocumentNative(h, detailTab, detail.theGlobalId, detail.theLocalId);
	}

	@Implementation
	protected void onCreateDetailsNative(long h) {
		details();
		comments(true);
	}

	@Implementation
	protected void onResumeDetailsNative(long h) {
		if (pendingSearch != null) ui.leaveDetails(); else details();
	}

	@Implementation
	protected void onClickRefreshDetailsNative(long h) {
		Circuit c = new Circuit();
		Error e = new Error();
		String sid = sessionId;
		c.theGlobalId = detail.theGlobalId;
		task(() -> ui.getCircuit(c, false, sid, e), () -> {
			if (e.theCode != 0) ui.flashMessage(e.theDescription); else shape(detail = c, 2);
			details();
			comments(true);
		});
	}

	@Implementation
	protected void notifyLastCommentDisplayedNative(long h, int last) {
		if (!commentCursor.isEmpty()) comments(false);
	}

	/** Cloud circuits take comments from anyone (signing in is asked for on sending) and bookmarks. */
	void details() {
		boolean cloud = !detail.theGlobalId.isEmpty();
		if (detail.theImageBuffer != null) detail.theImageBuffer.rewind();
		ui.updateDetails(detail, cloud, cloud ? 2 : 0);
	}

	/** The first page of comments (after a clear) or the next, older one, each comment put above those shown. */
	void comments(boolean first) {
		String gid = detail.theGlobalId, from = first ? "" : commentCursor, sid = sessionId;
		if (gid.isEmpty()) return;
		if (first) {
			commentGen++;
			comments.clear();
			ui.commentListItemEvent(0, EVENT_CLEAR, null);
		}
		int g = commentGen;
		commentCursor = "";
		ui.commentListItemEvent(0, EVENT_LOADING, null);
		List<Comment> got = new ArrayList<>();
		String[] next = {""};
		Error e = new Error();
		task(() -> {
			int n = ui.listComments(gid, from, 20, sid, e);
			for (int i = 0; i < n; i++) {
				Comment c = new Comment();
				ui.getCommentListItem(i, c, e);
				got.add(c);
			}
			if (n >= 0) next[0] = ui.getCommentNextPageCursor();
		}, () -> {
			if (g != commentGen) return;
			commentCursor = next[0];
			for (Comment c : got) {
				ui.commentListItemEvent(comments.size(), EVENT_INSERT, comment(c));
				comments.add(0, c);
			}
			ui.commentListItemEvent(0, commentCursor.isEmpty() ? EVENT_DONE : EVENT_WAITING, null);
			if (e.theCode != 0) ui.flashMessage(e.theDescription);
		});
	}

	/** Own comments offer Delete, others' Report; signed out, none. */
	Comment comment(Comment c) {
		c.theMenuItems = username == null ? new int[0] : new int[] {c.theUsername.equalsIgnoreCase(username) ? 0 : 1};
		c.theMenuString = "";
		c.theGuiStringDateCreated = date(c.theDateCreated);
		return c;
	}

	/** Shows the circuit as read again (counts, own bookmark) after a change; for a failed change, flashes the error. */
	void changed(Error e, Circuit c) {
		if (e.theCode != 0) {
			ui.flashMessage(e.theDescription);
			return;
		}
		shape(c, 2);
		List<Circuit> l = docs.get(2);
		for (int i = 0; i < l.size(); i++) if (l.get(i).theGlobalId.equals(c.theGlobalId)) {
			l.set(i, c);
			ev(2, i, EVENT_UPDATE, c);
		}
		if (detail != null && detail.theGlobalId.equals(c.theGlobalId)) {
			detail = c;
			details();
		}
	}

	/** Sends the time spent in the editor on a cloud circuit, then shows the circuit as read again. */
	void session(String gid) {
		CircuitSession s = new CircuitSession();
		Circuit c = new Circuit();
		Error e = new Error();
		String sid = sessionId;
		s.theCircuitSessionId = "";
		s.theCircuitId = c.theGlobalId = gid;
		s.theTimeSpent = (SystemClock.elapsedRealtime() - opened) / 1000;
		task(() -> {
			if (ui.updateCircuitSession(s, sid, e)) ui.getCircuit(c, false, sid, e);
		}, () -> changed(e, c));
	}

	@Implementation
	protected void onClickInsertCommentNative(long h, String text) {
		if (username == null) {
			onClickShowRegisterSignInDialogNative(h);
			return;
		}
		Comment m = new Comment();
		Circuit c = new Circuit();
		Error e = new Error();
		String sid = sessionId;
		m.theCircuitId = c.theGlobalId = detail.theGlobalId;
		m.theText = text;
		task(() -> {
			if (ui.insertComment(m, sid, e)) ui.getCircuit(c, false, sid, e);
		}, () -> {
			if (e.theCode == 0) {
				ui.clearDetailsCommentInput();
				comments.add(m);
				ui.commentListItemEvent(0, EVENT_INSERT, comment(m));
			}
			changed(e, c);
		});
	}

	@Implementation
	protected void onClickCommentMenuItemNative(long h, String id, int item) {
		if (item == 1) {
			ui.showReportComment(id);
			return;
		}
		confirmed = () -> {
			Circuit c = new Circuit();
			Error e = new Error();
			String sid = sessionId;
			c.theGlobalId = detail.theGlobalId;
			task(() -> {
				if (ui.deleteComment(id, sid, e)) ui.getCircuit(c, false, sid, e);
			}, () -> {
				for (int i = 0; e.theCode == 0 && i < comments.size(); i++) if (comments.get(i).theCommentId.equals(id)) {
					ui.commentListItemEvent(comments.size() - 1 - i, EVENT_DELETE, null);
					comments.remove(i);
				}
				changed(e, c);
			});
		};
		ui.confirmationDialog("", "Delete comment?", "Delete", "Cancel");
	}

	@Implementation
	protected void onClickDialogConfirmationPositiveNative(long h) {
		Runnable r = confirmed;
		confirmed = null;
		if (r != null) r.run();
	}

	@Implementation
	protected void onClickReportCommentNative(long h, String id, int reason, String note) {
		int i = 0;
		while (i < comments.size() && !comments.get(i).theCommentId.equals(id)) i++;
		if (i == comments.size()) return;
		Comment m = comments.get(i);
		Error e = new Error();
		String sid = sessionId;
		task(() -> ui.reportComment(m, 0, reason, note, sid, e), () -> {
			int at = comments.indexOf(m);
			if (e.theCode != 0) ui.flashMessage(e.theDescription);
			else {
				ui.flashMessage("Reported");
				if (at >= 0) ui.commentListItemEvent(comments.size() - 1 - at, EVENT_UPDATE, comment(m));
			}
		});
	}

	@Implementation
	protected void onClickBookmarkNative(long h) {
		bookmark(detail.theGlobalId, detail.theBookmarkId);
	}

	@Implementation
	protected void onClickExplorerMenuItemNative(long h, int tab, int item, String gid, String lid, String bookmarkId) {
		if (item == 6 || item == 7) bookmark(gid, bookmarkId); else manage(h, tab, item, gid, lid);
	}

	/** Bookmarks the circuit, or drops the caller's bookmark; the bookmarks tab is then read again. */
	void bookmark(String gid, String bookmarkId) {
		if (username == null) {
			onClickShowRegisterSignInDialogNative(0);
			return;
		}
		Bookmark b = new Bookmark();
		Circuit c = new Circuit();
		Error e = new Error();
		String sid = sessionId;
		b.theCircuitId = c.theGlobalId = gid;
		task(() -> {
			if (bookmarkId.isEmpty() ? ui.insertBookmark(b, c, sid, e) : ui.deleteBookmark(bookmarkId, sid, e)) ui.getCircuit(c, false, sid, e);
		}, () -> {
			changed(e, c);
			reset(3);
			show(3);
		});
	}

	@Implementation
	protected void onClickUserNative(long h, String name, int category) {
		shownUser = name;
		ui.showUserActivity();
	}

	@Implementation
	protected void onCreateUserActivityNative(long h) {
		user();
	}

	@Implementation
	protected void onClickRefreshUserActivityNative(long h) {
		user();
	}

	void user() {
		User u = new User();
		Error e = new Error();
		String sid = sessionId;
		u.theUsername = shownUser;
		task(() -> ui.getUser(u, sid, e), () -> {
			if (e.theCode != 0) ui.flashMessage(e.theDescription); else ui.updateUserActivity(u);
		});
	}

	/** Leaves UserActivity (and Details, on resuming); the Explorer, on resuming, searches the user's circuits. */
	@Implementation
	protected void onClickListUserCircuitsNative(long h) {
		pendingSearch = "user:" + shownUser;
		ui.leaveUserActivity();
	}

	@Implementation
	protected void onResumeExplorerNative(long h) {
		if (pendingSearch != null) ui.requestSearch(pendingSearch, 0);
		pendingSearch = null;
	}

	// Editor: open, edit and run, leave, new circuit, save, screenshot, manage own circuits.
	// Buttons: 0-10 devices, 11 Play, 12 Pause, 13 Rotate, 14 Delete, 15 Save, 16 Camera, 17 Undo, 18 Redo.
	static final String[] DEVICES = {"Wire", "Resistor", "Capacitor", "Inductor", "Diode", "LED", "Switch", "Ground", "Source", "Transistor", "Lamp"};
	static final String[] BUTTONS = {"device_wire", "device_resistor", "device_capacitor", "device_inductor", "device_diode", "device_led",
			"device_switch", "device_ground", "device_source", "device_transistor", "device_lamp", "action_play", "action_pause",
			"action_rotate", "action_delete", "action_save", "action_camera", "action_undo", "action_redo"};
	static final int[] DEVICE_IDS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, ACTIONS = {12, 13, 14, 17, 18}, BOTTOM = {11, 15, 16};
	// The parts of the full version ("Every component" on the plans screen): Inductor, Diode, Transistor.
	static final List<Integer> FULL = Arrays.asList(3, 4, 9);
	static final String[][] PARAMS = {{"Resistance", "1 k\u03a9"}, {"Power", "250 mW"}};
	Circuit cur;
	boolean simulating;
	int width = 320, height = 240, param, nextLocal, picked = -1;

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
		opened = SystemClock.elapsedRealtime();
		simulating = false;
		param = 0;
		picked = -1;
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
		ui.setDeviceButtons(DEVICE_IDS, statuses());
		ui.displayActionButtons(ACTIONS, -1);
		ui.displayActionBottomButtons(BOTTOM);
		caption();
		ui.updateEditor(cur.theGlobalId, cur.theTitle);
		if (ui.theCallaTo.isGameMode()) ui.updateTip(cur == playing && ui.getPreferenceBoolean("show_tips", true) ? TIPS[played] : "", true);
	}

	void caption() {
		ui.displayActionCaption(simulating ? "Simulating\u2026" : cur.theTitle, false);
	}

	@Implementation
	protected void onResumeEditorNative(long h) {
		ui.setDeviceButtons(DEVICE_IDS, statuses());
		ui.updateEditor(cur.theGlobalId, cur.theTitle);
		caption();
		draw();
	}

	@Implementation
	protected void onResizeNative(long h, int width, int height, int oldWidth, int oldHeight) {
		if (width <= 0 || height <= 0) return;
		this.width = width;
		this.height = height;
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
		String[] parts = cur.theNetlist.split("\n");
		for (int i = 0; i < parts.length; i++) ui.drawText(parts[i], width / 2f, height / 2f + 20 * (i + 1), 12, 0, 0, fg);
	}

	/** Device statuses, 0 locked or 1 unlocked. A level has every part at hand; elsewhere a part that a level unlocks (game mode)
	 * opens once that level is solved, and a part of the full version with premium privileges. */
	int[] statuses() {
		int[] s = new int[DEVICES.length];
		for (int d = 0; d < s.length; d++) {
			s[d] = cur == playing || !FULL.contains(d) || premium() ? 1 : 0;
			for (int i = 0; cur != playing && ui.theCallaTo.isGameMode() && i < LEVELS.length; i++) if (COMPONENT[i] == d) s[d] = solved[i];
		}
		return s;
	}

	void thumbnail(int bg, int fg, String id) {
		if (ui.drawThumbnailStart(width, height) != 0) return;
		paint(bg, fg);
		ui.drawThumbnailFinish(id);
	}

	@Implementation
	protected void onClickNative(long h, int id) {
		if (game(id)) return;
		if (id == 11) {
			simulating = !simulating;
			caption();
			ui.setEditorKeepScreenOn(simulating);
			draw();
			// Appreciation, by the stand-in's rule: the user's first run of a circuit they saved thanks them, once, with
			// the paid version's text when the privileges are premium (0, 2 or 4).
			if (simulating && docs.get(1).contains(cur) && !ui.getPreferenceBoolean("thanked", false)) {
				ui.setPreferenceBoolean("thanked", true);
				ui.appreciationDialog(premium());
			}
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
		} else if (id < DEVICES.length && statuses()[id] == 0) {
			if (FULL.contains(id)) onClickSeePlansFromMainGUINative(h, 0); else ui.flashMessage("Solve its level to unlock this component");
		} else {
			picked = id < DEVICES.length ? id : -1;
			ui.displayActionButtons(ACTIONS, id);
			ui.setDeviceButtons(DEVICE_IDS, statuses());
			if (id < DEVICES.length) ui.displayActionCaption(DEVICES[id], true);
		}
	}

	@Implementation
	protected void onTouchNative(long h, int fingers, int x1, int y1, int x2, int y2, int action) {
		if (action != 3) return;
		// A tap places the part picked last (a device button) on the schematic.
		if (picked >= 0) cur.theNetlist += DEVICES[picked] + "\n";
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
		if (!cur.theGlobalId.isEmpty()) session(cur.theGlobalId);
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
		int at = own.indexOf(cur);
		// A cloud circuit opened again (from Community) is the same row: matched by its cloud id, updated in place.
		for (int i = 0; at < 0 && !cur.theGlobalId.isEmpty() && i < own.size(); i++) if (own.get(i).theGlobalId.equals(cur.theGlobalId)) at = i;
		boolean added = at < 0;
		if (!added && own.get(at) != cur) {
			cur.theLocalId = own.get(at).theLocalId;
			cur.theLabel = 1;
			own.set(at, cur);
		}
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
		ev(1, added ? 0 : at, added ? EVENT_INSERT : EVENT_UPDATE, cur);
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

	/** Open, Details, Copy, Trash, Untrash, Delete from a list row's menu. */
	void manage(long h, int tab, int item, String gid, String lid) {
		Circuit c = find(tab, gid, lid);
		if (item == 0) {
			onClickDocumentNative(h, tab, gid, lid);
		} else if (item == 1) {
			onClickDetailsNative(h, tab, gid, lid);
		} else if (item == 2) {
			Circuit k = copy(c);
			k.theLocalId = "local-" + ++nextLocal;
			k.theParentId = c.theGlobalId;
			k.theGlobalId = "";
			k.theLabel = 1;
			docs.get(1).add(0, k);
			ev(1, 0, EVENT_INSERT, k);
			ui.flashMessage("Copied");
		} else if (item == 3 || item == 4) {
			int from = item == 3 ? 1 : 4, to = 5 - from, i = docs.get(from).indexOf(c);
			docs.get(from).remove(i);
			ev(from, i, EVENT_DELETE, null);
			c.theLabel = item == 3 ? 2 : 1;
			docs.get(to).add(0, c);
			ev(to, 0, EVENT_INSERT, c);
		} else if (item == 5) {
			confirmed = () -> {
				int i = docs.get(4).indexOf(c);
				docs.get(4).remove(i);
				ev(4, i, EVENT_DELETE, null);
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

	// Game mode (mode 1): chapter menu, level menu, levels and their dialogs, unlock, sandbox. The engine enters
	// game mode for the game app type; here a run may also ask for it with -Dcallato.engine.mode=game.
	// The stand-in simulates no circuit. Its rule: Play on an open level solves it when every part its tip names
	// (NEEDS) has been placed on the schematic, as often as named; the level is then complete and the next level
	// of its chapter opens. Otherwise the level fails. A paid chapter stays locked (its levels too) until the
	// privileges are premium (0, 2 or 4), which only a purchase gives. Components are the editor's device buttons.
	static final String[] CHAPTERS = {"Light", "Resistors"}, SECTIONS = {"Wires", "Wires", "Switches", "Dividers", "Dividers"},
			LEVELS = {"First light", "Two lamps", "On and off", "Half the voltage", "A third"},
			TIPS = {"Wire the lamp to the source.", "Light both lamps from one source.", "Put a switch in the lamp's wire.",
					"Split the source with two resistors.", "Take a third of the source with three resistors."};
	static final int[] CHAPTER_OF = {0, 0, 0, 1, 1}, COMPONENT = {10, -1, 6, 1, -1}, HARD = {0, 1, 0, 0, 1};
	static final int[][] NEEDS = {{0, 10, 8}, {10, 10, 8}, {6, 10, 0}, {8, 1, 1}, {8, 1, 1, 1}};
	static final boolean[] PAID = {false, true};
	final int[] solved = new int[LEVELS.length];
	Circuit playing;
	int chapter, played;

	void enterGame(int appType) {
		if (appType != CallaTo.APP_GOOGLE_QUALENIA && !"game".equals(System.getProperty("callato.engine.mode"))) return;
		ui.setMode(CallaTo.MODE_GAME);
		ui.createButtons(BUTTONS);
	}

	boolean premium() {
		int p = ui.theCallaTo.getPrivileges();
		return p == 0 || p == 2 || p == 4;
	}

	boolean locked(int c) {
		return PAID[c] && !premium();
	}

	boolean solves(int i) {
		List<String> parts = new ArrayList<>(Arrays.asList(cur.theNetlist.split("\n")));
		for (int d : NEEDS[i]) if (!parts.remove(DEVICES[d])) return false;
		return true;
	}

	/** Level status: 0 locked, 1 open (the first of its chapter, or after a solved one), 2 solved. */
	int status(int i) {
		return locked(CHAPTER_OF[i]) ? 0 : solved[i] == 1 ? 2 : i == 0 || CHAPTER_OF[i - 1] != CHAPTER_OF[i] || solved[i - 1] == 1 ? 1 : 0;
	}

	/** For chapter c: {state 0 locked / 1 open / 2 some solved / 3 all solved, percent solved}, its component ids and marks. */
	int[][] progress(int c) {
		int n = 0, done = 0, k = 0;
		for (int i = 0; i < LEVELS.length; i++) if (CHAPTER_OF[i] == c) {
			n++;
			done += solved[i];
			if (COMPONENT[i] >= 0) k++;
		}
		int[][] r = {{locked(c) ? 0 : done == n ? 3 : done > 0 ? 2 : 1, done * 100 / n}, new int[k], new int[k]};
		for (int i = 0, j = 0; i < LEVELS.length; i++) if (CHAPTER_OF[i] == c && COMPONENT[i] >= 0) {
			r[1][j] = COMPONENT[i];
			r[2][j++] = solved[i];
		}
		return r;
	}

	@Implementation
	protected void onResumeChapterMenuNative(long h) {
		for (int c = 0; c < CHAPTERS.length; c++) {
			int[][] r = progress(c);
			ui.updateChapterMenu(c, r[0][0], CHAPTERS[c], r[0][1], r[1], r[2]);
		}
		ui.updateChapterMenu(100, 1, "", 0, new int[0], new int[0]);
	}

	@Implementation
	protected void onResumeLevelMenuNative(long h) {
		int[][] r = progress(chapter);
		ui.updateLevelMenu(LevelMenu.GAME_INSTRUCTION_SHOW_CHAPTER_TITLE, r[0][0], CHAPTERS[chapter], "", new Circuit[0], r[0][1], r[1], r[2]);
		if (locked(chapter)) ui.updateLevelMenu(LevelMenu.GAME_INSTRUCTION_SHOW_UNLOCK_BUTTON, 0, "", "", new Circuit[0], 0, null, null);
		for (int i = 0; i < LEVELS.length; i++) {
			if (CHAPTER_OF[i] != chapter || i > 0 && CHAPTER_OF[i - 1] == chapter && SECTIONS[i - 1].equals(SECTIONS[i])) continue;
			List<Circuit> l = new ArrayList<>();
			int open = 0, done = 0;
			for (int j = i; j < LEVELS.length && CHAPTER_OF[j] == chapter && SECTIONS[j].equals(SECTIONS[i]); j++) {
				l.add(level(j));
				open += status(j) > 0 ? 1 : 0;
				done += solved[j];
			}
			ui.updateLevelMenu(LevelMenu.GAME_INSTRUCTION_SHOW_SECTION, done == l.size() ? 3 : open > 0 ? 1 : 0, SECTIONS[i], done + " of " + l.size() + " solved", l.toArray(new Circuit[0]), 0, null, null);
		}
		ui.updateLevelMenu(LevelMenu.GAME_INSTRUCTION_DONE, 0, "", "", new Circuit[0], 0, null, null);
	}

	Circuit level(int i) {
		Circuit c = doc("level-" + i, LEVELS[i], TIPS[i], 0);
		c.theGameLevelStatus = status(i);
		c.theGameLevelDifficulty = HARD[i];
		c.theGameLevelComponent = COMPONENT[i];
		return c;
	}

	/** 0 opens a level, 1 a chapter, 2 (unlock chapter) and 3 (buy all levels) the plans, 4 a new circuit. */
	@Implementation
	protected void onGameNavigationEventNative(long h, int event, String arg) {
		if (event == CallaTo.GAME_NAVIGATION_EVENT_OPEN_LEVEL) {
			int i = Integer.parseInt(arg.substring(6));
			if (status(i) == 0) ui.flashMessage("This level is locked");
			else open(playing = level(played = i));
		} else if (event == CallaTo.GAME_NAVIGATION_EVENT_OPEN_CHAPTER) {
			chapter = Integer.parseInt(arg);
			ui.showLevelMenu();
		} else if (event == CallaTo.GAME_NAVIGATION_EVENT_OPEN_SANDBOX) onClickNewDocumentNative(h, 0);
		else onClickSeePlansFromMainGUINative(h, 0);
	}

	/** In a level: Play judges it and shows the result; NEXT (32) leaves for the level menu; REPEAT (33) starts it again. */
	boolean game(int id) {
		if (id == 32) ui.leaveEditor();
		else if (id == 33) {
			cur = playing = level(played);
			simulating = false;
			ui.setEditorKeepScreenOn(false);
			caption();
			draw();
		} else if (id == 11 && cur == playing) {
			int i = played, c = CHAPTER_OF[i];
			boolean next = i + 1 < LEVELS.length && CHAPTER_OF[i + 1] == c, won = solves(i);
			simulating = true;
			if (won) solved[i] = 1;
			caption();
			ui.setEditorKeepScreenOn(true);
			draw();
			ui.showGameDialog(9, won ? 0 : 1, LEVELS[i] + (won ? " solved" : " failed"));
			if (won && COMPONENT[i] >= 0) ui.showGameDialog(5, COMPONENT[i], DEVICES[COMPONENT[i]]);
			if (won && next) ui.showGameDialog(3, 0, "");
			else if (won && c + 1 < CHAPTERS.length && locked(c + 1)) ui.showGameDialog(12, 0, "");
			ui.showGameDialog(4, 0, "");
		} else return false;
		return true;
	}
}
