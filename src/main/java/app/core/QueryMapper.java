/*
 * Function1 with one behaviour per kind, each treating its argument as a different type. The kinds
 * cover SQLite statement and connection readers for the start and wallet tables, context and
 * view-hierarchy steps that yield the next element or null, navigation-graph lookups, and
 * view-model initializers over CreationExtras. Most kinds first null-check their argument. Any
 * Throwable, checked ones included, leaves invoke unchanged through sneakyThrow. The constructor
 * taking a CongratsSource ignores it and fixes kind 4, the start-table reader.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import context.ParentNode;
import coroutine.Bridge;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import ba.CongratsSource;
import androidx.room.util.SQLiteStatementUtil;
import app.history.HistoryEntry;
import entities.WalletRecord;
import kotlin.jvm.functions.Function1;
import navigation.Helper;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;
import app.random.RandomHolder;
import savedstate.StateStore.Holder;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import thiago.translationhunt.R;
import viewmodels.ViewModelHandle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class QueryMapper implements Function1 {

    /**
     * Set once at construction. Values 0 through 19 pick a case; anything else runs the default,
     * which returns a destination's id.
     */
    public final int kind;

    public QueryMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (this.kind) {
                // Kind 0 advances the statement by one row and returns whether a row was
                // available.
                case 0:
                    final SQLiteStatement statement = (SQLiteStatement) o;
                    Intrinsics.checkParameter(statement, "it");
                    return statement.step();
                case 1:
                    final SQLiteStatement statement2 = (SQLiteStatement) o;
                    Intrinsics.checkParameter(statement2, "statement");
                    // Kind 1 reads column 0 of every remaining row as an int, truncated from the
                    // long, into a read-only list; no rows gives an empty list.
                    final List<Integer> list = CollectionsKt.createListBuilder();
                    while (statement2.step()) {
                        list.add((int)statement2.getLong(0));
                    }
                    return CollectionsKt.build(list);
                case 2:
                    Intrinsics.checkParameter(o, "it");
                    RandomHolder.lock.getClass();
                    // Kind 2 ignores its argument and draws from the shared random source.
                    // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up
                    // to 2147483647 (Integer.MAX_VALUE): it never overflows and never goes below
                    // 65536.
                    return RandomHolder.source.current().nextInt(2147418112) + 65536;
                case 3:
                    // Kind 3 is a null test: it is true exactly when the argument is null.
                    return o == null;
                case 4:
                    final SQLiteConnection connection = (SQLiteConnection) o;
                    Intrinsics.checkParameter(connection, "_connection");
                    // Kind 4 reads the whole start table newest first by data_partida and maps
                    // each row to a HistoryEntry. The statement is closed in finally, even when a
                    // column lookup or a read throws.
                    final SQLiteStatement cursor = connection.prepare("SELECT * FROM start ORDER BY data_partida DESC");
                    try {
                        // Column positions are resolved once, by name, before stepping; a missing
                        // column throws rather than reading the wrong index.
                        final int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "uid");
                        final int subjectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "assunto_escolhido");
                        final int startedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "data_partida");
                        final int languageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "idioma_traducao");
                        final int wordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "palavras_encontradas");
                        final int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "duracao_segundos");
                        final int wrongAttemptsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "tentativas_erradas");
                        final int helpsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ajudas_usadas");
                        final ArrayList list2 = new ArrayList();
                        while (cursor.step()) {
                            final HistoryEntry historyEntry = new HistoryEntry();
                            historyEntry.uid = (int)cursor.getLong(uidIndex);
                            String b;
                            // Nullable columns are checked with isNull first, so that a SQL NULL
                            // is kept as a Java null in the entry.
                            if (cursor.isNull(subjectIndex)) {
                                b = null;
                            }
                            else {
                                b = cursor.getText(subjectIndex);
                            }
                            historyEntry.subject = b;
                            Long c;
                            if (cursor.isNull(startedAtIndex)) {
                                c = null;
                            }
                            else {
                                c = cursor.getLong(startedAtIndex);
                            }
                            historyEntry.date = c;
                            String d;
                            if (cursor.isNull(languageIndex)) {
                                d = null;
                            }
                            else {
                                d = cursor.getText(languageIndex);
                            }
                            historyEntry.targetLanguage = d;
                            final String wordsText;
                            if (cursor.isNull(wordsIndex)) {
                                wordsText = null;
                            }
                            else {
                                wordsText = cursor.getText(wordsIndex);
                            }
                            List words;
                            // Found words are stored comma-separated: "cat,dog" becomes the
                            // mutable list [cat, dog]. Null or an empty string becomes an empty
                            // list, not a list holding one empty word.
                            if (wordsText != null && wordsText.length() != 0) {
                                words = CollectionsKt.toMutableList((Iterable) StringsKt.split(wordsText, new String[] { "," }, false, 0));
                            }
                            else {
                                words = new ArrayList();
                            }
                            historyEntry.foundWords = (ArrayList) words;
                            Long f;
                            if (cursor.isNull(durationIndex)) {
                                f = null;
                            }
                            else {
                                f = cursor.getLong(durationIndex);
                            }
                            historyEntry.elapsedMillis = f;
                            // The wrong-attempt count is narrowed from long to int in the same way
                            // as uid.
                            historyEntry.errorCount = (int)cursor.getLong(wrongAttemptsIndex);
                            final String helpsText;
                            if (cursor.isNull(helpsIndex)) {
                                helpsText = null;
                            }
                            else {
                                helpsText = cursor.getText(helpsIndex);
                            }
                            boolean[] helpFlags;
                            // Help flags are comma-separated booleans parsed with
                            // Boolean.parseBoolean, so "true,false,TRUE" gives [true, false, true]
                            // and other text such as "yes" gives false. An empty string yields a
                            // single false flag; only NULL leaves helpsUsed null.
                            if (helpsText != null) {
                                final Iterable parts = StringsKt.split(helpsText, new String[] { "," }, false, 0);
                                // The list is presized to the number of split parts, or to 10 if
                                // that number is not known.
                                final ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                for (final String part : (Iterable<String>) parts) {
                                    list3.add(Boolean.parseBoolean(part));
                                }
                                helpFlags = CollectionsKt.toBooleanArray(list3);
                            }
                            else {
                                helpFlags = null;
                            }
                            historyEntry.helpsUsed = helpFlags;
                            list2.add(historyEntry);
                        }
                        return list2;
                    }
                    finally {
                        cursor.close();
                    }
                case 5:
                    final SQLiteConnection connection2 = (SQLiteConnection) o;
                    Intrinsics.checkParameter(connection2, "_connection");
                    // Kind 5 reads the single wallet row with id 0 and returns a WalletRecord of
                    // its id and balance, or null when that row is absent; the statement is closed
                    // in finally.
                    final SQLiteStatement walletCursor = connection2.prepare("SELECT * FROM wallet WHERE id = 0");
                    try {
                        final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(walletCursor, "id");
                        final int balanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(walletCursor, "balance");
                        WalletRecord walletRecord;
                        if (walletCursor.step()) {
                            walletRecord = new WalletRecord((int)walletCursor.getLong(idIndex), (int)walletCursor.getLong(balanceIndex));
                        }
                        else {
                            walletRecord = null;
                        }
                        return walletRecord;
                    }
                    finally {
                        walletCursor.close();
                    }
                case 6:
                    final ParentNode parentNode = (ParentNode) o;
                    Bridge bridge;
                    // Kind 6 narrows a ParentNode to Bridge, giving null for any other node and
                    // for a null argument.
                    if (parentNode instanceof Bridge) {
                        bridge = (Bridge) parentNode;
                    }
                    else {
                        bridge = null;
                    }
                    return bridge;
                case 7:
                    // Kinds 7, 8 and 10 perform the same step: a ContextWrapper yields its base
                    // context and any other context yields null. Repeated calls therefore unwrap
                    // one layer at a time until a plain context ends the chain.
                    final Context context = (Context) o;
                    Intrinsics.checkParameter(context, "it");
                    ContextWrapper contextWrapper;
                    if (context instanceof ContextWrapper) {
                        contextWrapper = (ContextWrapper) context;
                    }
                    else {
                        contextWrapper = null;
                    }
                    Context baseContext;
                    if (contextWrapper != null) {
                        baseContext = contextWrapper.getBaseContext();
                    }
                    else {
                        baseContext = null;
                    }
                    return baseContext;
                case 8:
                    final Context context2 = (Context) o;
                    Intrinsics.checkParameter(context2, "it");
                    ContextWrapper contextWrapper2;
                    if (context2 instanceof ContextWrapper) {
                        contextWrapper2 = (ContextWrapper) context2;
                    }
                    else {
                        contextWrapper2 = null;
                    }
                    Context baseContext2;
                    if (contextWrapper2 != null) {
                        baseContext2 = contextWrapper2.getBaseContext();
                    }
                    else {
                        baseContext2 = null;
                    }
                    return baseContext2;
                case 9:
                    // Kind 9 is a view-model initializer that only checks the extras and builds a
                    // Helper.
                    Intrinsics.checkParameter((CreationExtras) o, "$this$initializer");
                    return new Helper();
                case 10:
                    final Context context3 = (Context) o;
                    Intrinsics.checkParameter(context3, "it");
                    ContextWrapper contextWrapper3;
                    if (context3 instanceof ContextWrapper) {
                        contextWrapper3 = (ContextWrapper) context3;
                    }
                    else {
                        contextWrapper3 = null;
                    }
                    Context baseContext3;
                    if (contextWrapper3 != null) {
                        baseContext3 = contextWrapper3.getBaseContext();
                    }
                    else {
                        baseContext3 = null;
                    }
                    return baseContext3;
                case 11:
                    final Context context4 = (Context) o;
                    Intrinsics.checkParameter(context4, "it");
                    Activity activity;
                    // Kind 11 returns the context itself when it is an Activity, and null
                    // otherwise.
                    if (context4 instanceof Activity) {
                        activity = (Activity) context4;
                    }
                    else {
                        activity = null;
                    }
                    return activity;
                case 12:
                    final NavDestination navDestination = (NavDestination) o;
                    Intrinsics.checkParameter(navDestination, "it");
                    // Kind 12 steps from a destination to its parent graph field.
                    return navDestination.parent;
                case 13:
                    final NavDestination navDestination2 = (NavDestination) o;
                    Intrinsics.checkParameter(navDestination2, "it");
                    NavDestination navDestination3;
                    // Kind 13 descends from a graph to the node registered under its start id; a
                    // destination that is not a graph gives null.
                    if (navDestination2 instanceof NavGraph) {
                        final NavGraph navGraph = (NavGraph) navDestination2;
                        navDestination3 = navGraph.findNode(navGraph.startState.startId);
                    }
                    else {
                        navDestination3 = null;
                    }
                    return navDestination3;
                case 14:
                    final View view = (View)o;
                    Intrinsics.checkParameter(view, "it");
                    // Kind 14 climbs to the parent view. A parent that is not a View, such as the
                    // view root, or no parent at all, gives null.
                    final ViewParent parent = view.getParent();
                    View view2;
                    if (parent instanceof View) {
                        view2 = (View) parent;
                    }
                    else {
                        view2 = null;
                    }
                    return view2;
                case 15:
                    final View view3 = (View)o;
                    Intrinsics.checkParameter(view3, "it");
                    // Kind 15 reads the NavController tag, which may be held directly or through a
                    // WeakReference. A cleared reference, a missing tag or a tag of another type
                    // gives null.
                    final Object tag = view3.getTag(R.id.nav_controller_view_tag);
                    NavController navController;
                    if (tag instanceof WeakReference) {
                        navController = ((WeakReference<NavController>)tag).get();
                    }
                    else if (tag instanceof NavController) {
                        navController = (NavController) tag;
                    }
                    else {
                        navController = null;
                    }
                    return navController;
                case 16:
                    Intrinsics.checkParameter((CreationExtras) o, "$this$initializer");
                    // Kind 16 is an initializer that uses the extras only for the null check and
                    // creates a Holder.
                    return new Holder();
                case 17:
                    Intrinsics.checkParameter((CreationExtras) o, "$this$initializer");
                    // Kind 17 builds a ViewModelHandle around a SavedStateHandle created from the
                    // extras; this is the initializer that LazyFactory's default kind registers.
                    return new ViewModelHandle(SavedStateHandleSupport.createSavedStateHandle((CreationExtras)o));
                case 18:
                    final NavDestination navDestination4 = (NavDestination)o;
                    Intrinsics.checkParameter(navDestination4, "destination");
                    final NavGraph parentGraph = navDestination4.parent;
                    // Kinds 18 and 19 are identical: they return the parent graph only when this
                    // destination is that graph's start destination, compared by id. For example,
                    // a destination with id 5 under a graph whose start id is 5 yields the graph;
                    // a start id of 7, or no parent, yields null.
                    if (parentGraph == null || parentGraph.startState.startId != navDestination4.identity.id) {
                        return null;
                    }
                    return navDestination4.parent;
                case 19:
                    final NavDestination navDestination5 = (NavDestination)o;
                    Intrinsics.checkParameter(navDestination5, "destination");
                    final NavGraph parentGraph2 = navDestination5.parent;
                    if (parentGraph2 == null || parentGraph2.startState.startId != navDestination5.identity.id) {
                        return null;
                    }
                    return navDestination5.parent;
                default:
                    final NavDestination navDestination6 = (NavDestination)o;
                    Intrinsics.checkParameter(navDestination6, "it");
                    // The default kind maps a destination to its id.
                    return navDestination6.identity.id;
            }
        } catch (final Throwable thrown) {
            // The generic rethrow passes the original Throwable on unwrapped, so callers see the
            // same exception that a statement read or cast threw, with no RuntimeException
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public QueryMapper(final CongratsSource source) {
        // The source argument is not stored; this constructor only selects the start-table reader.
        this.kind = 4;
    }

    // The Kotlin runtime's parameter check, kotlin.jvm.internal.Intrinsics.checkNotNullParameter,
    // under the name these bodies call it by.
    private static final class Intrinsics {
        static void checkParameter(final Object value, final String name) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and any Throwable
        // is thrown as it is. The declared return type lets callers write throw sneakyThrow(...),
        // although the method never returns.
        throw (T) thrown;
    }
}
