/*
 * Combines unrelated roles in one class, and toString switches on kind. With AppSettings, then
 * either completes at once when settings are null or combines logging the settings with sending
 * reports. encode treats state as a map from class to encoder and passes config and context on to
 * the encoder it builds; createCall wraps the Response from the Transport in state with the
 * Executor in context. The RoomDatabase constructor builds an InsertAdapter and an SqlStatement
 * around this instance and the database.
 */
package app.data;

import java.util.Objects;

import android.util.Log;

import app.tasks.AppSettings;
import app.tasks.SettingsClient;
import app.tasks.SettingsFetcher;

import e2.Message;

import k5.AppSettingsData;

import k3.TaskUtils;

import encoders.EncodingFailure;
import encoders.ObjectTypeEncoder;
import encoders.TypeEncoder;

import app.shape.ShapeFactory;

import p.Board;
import p.Piece;

import app.json.MapEntryEncoder;

import app.encoding.ProtobufDataEncoder;

import w3.CompletableTask;
import w3.SuccessContinuation;
import w3.TaskResult;

import y0.Transformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executor;

import b1.Request;
import b1.Response;
import b1.Transport;

import dbhelpers.InsertAdapter;
import dbhelpers.SqlStatement;

import i3.Source;
import androidx.room.RoomDatabase;

/**
 * kind is 0 for the RoomDatabase role, 1 for the Piece role, 4 for the label role and 5 for the
 * settings role. The four-argument constructor takes kind from its caller.
 */
public final class ReportSender implements Transport, SuccessContinuation {
    // Selects which role this instance plays; each constructor sets its own value.
    public final int kind;

    public final Object context;

    /**
     * Unlike the other fields it is not final; the Piece constructor leaves it null.
     */
    public Object state;

    public final Object config;

    public ReportSender(AppSettings settings, Executor executor, String sessionId) {
        this.kind = 5;
        this.context = settings;
        this.state = executor;
        this.config = sessionId;
    }

    public final void encode(Message obj, ByteArrayOutputStream stream) throws IOException {
        Map objectEncoders = (Map) this.state;
        // A new ProtobufDataEncoder is made for each call and writes into the given stream.
        ProtobufDataEncoder encoder = new ProtobufDataEncoder(
                stream, objectEncoders, (Map) this.config, (ObjectTypeEncoder) this.context);
        // state maps a class to its encoder. Encoding fails with EncodingFailure when no encoder
        // is registered for Message.
        TypeEncoder dataEncoder = (ObjectTypeEncoder) objectEncoders.get(Message.class);
        if (dataEncoder == null) {
            throw new EncodingFailure("No encoder for " + String.valueOf(Message.class));
        }
        dataEncoder.encode(obj, encoder);
    }

    @Override
    public final Response createCall(Request request) {
        // config must be non-null, or requireNonNull throws NullPointerException after the call
        // was created but before it is wrapped.
        Response response = ((Transport) this.state).createCall(request);
        Objects.requireNonNull(this.config);
        Executor executor = (Executor) this.context;
        return new Transformer(response, executor);
    }

    @Override
    public final CompletableTask then(Object o) {
        CompletableTask result;
        AppSettingsData data = (AppSettingsData) o;
        // Null settings are logged and answered with an already completed task holding null, so no
        // reports are sent.
        if (data == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            result = TaskUtils.completedTask(null);
        } else {
            AppSettings settings = (AppSettings) this.context;
            TaskResult logSettingsTask;
            Executor executor;
            logSettingsTask = SettingsFetcher.logSettings(settings.controller);
            SettingsClient client = settings.controller.client;
            executor = (Executor) this.state;
            String appId = null;
            // config goes to sendReports only for on-demand settings; otherwise null is passed.
            if (settings.onDemand) {
                appId = (String)this.config;
            }
            TaskResult sendTask = client.sendReports(appId, executor);
            // The returned task waits for both the settings logging and the report sending.
            result = TaskUtils.allOf(Arrays.asList(logSettingsTask, sendTask));
        }
        return result;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1: {
                String b = "[ ";
                // The first nine weights are appended, each followed by a space; with state null,
                // as the Piece constructor leaves it, the result is "[ ] null".
                if (((Board)this.state) != null) {
                    for (int i = 0; i < 9; ++i) {
                        b = b + ((Board)this.state).weights[i] + " ";
                    }
                }
                b = b + "] ";
                return b + (Board)this.state;
            }
            default: {
                return super.toString();
            }
        }
    }

    public ReportSender(Object state, Object config, MapEntryEncoder context, int kind) {
        // kind comes from the caller, so toString's case 1 applies here only when 1 is passed.
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.context = context;
    }

    public ReportSender(String label, Source source, ShapeFactory factory) {
        this.kind = 4;
        this.context = label;
        this.state = source;
        this.config = factory;
    }

    public ReportSender(Piece piece, Piece otherPiece) {
        this.kind = 1;
        this.context = piece;
        this.config = otherPiece;
    }

    public ReportSender(RoomDatabase database) {
        this.kind = 0;
        // state is set first, and both helpers receive this instance and the database.
        this.state = database;
        this.config = new InsertAdapter(this, database, 12);
        this.context = new SqlStatement(this, database, 4);
    }
}
