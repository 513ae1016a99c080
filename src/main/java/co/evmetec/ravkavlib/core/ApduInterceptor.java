package co.evmetec.ravkavlib.core;

import co.evmetec.ravkavlib.AppLog;

import java.util.Arrays;

/**
 * Watches command/response pairs. A successful authenticate opens a pending
 * SecureSessionRecords, successful writes fill it, and a successful close secure session hands
 * it to CalypsoApp.applySession.
 */
public class ApduInterceptor {
    private byte cla;
    private byte ins;
    private byte p1;
    private byte p2;
    private byte[] payload;
    private SecureSessionRecords session;
    private boolean responseOk;
    private int index;

    /**
     * On failure the pending session is kept. After applying, it is cleared, so a repeated close
     * applies nothing.
     */
    private void applyPending() {
        if (this.responseOk && this.session != null) {
            CalypsoApp.getInstance().applySession(this.session);
            clearPending();
            AppLog.log("RavKavRemoteInterceptor", "\tapplyPending success");
        } else {
            AppLog.log("RavKavRemoteInterceptor", "\tapplyPending fail");
        }
    }

    private void clearPending() {
        this.session = null;
    }

    private void interceptAuth() {
        AppLog.debug("RavKavRemoteInterceptor", "\tinterceptAuth");
        // A new session replaces any one still pending.
        if (this.responseOk) {
            this.session = new SecureSessionRecords();
        }
    }

    private void interceptBlock() {
        AppLog.debug("RavKavRemoteInterceptor", "\tinterceptBlock");
    }

    private void interceptCloseSecureSession() {
        AppLog.debug("RavKavRemoteInterceptor", "\tintercept Close Secure Session");
        applyPending();
    }

    private void interceptRavkav() {
        AppLog.debug("RavKavRemoteInterceptor", "\tinterceptRavkav");
        // Cases are signed bytes; for example, -118 is 0x8A.
        switch (this.ins) {
            case -118:
                interceptAuth();
                break;
            case -114:
                interceptCloseSecureSession();
                break;
            case -92:
                interceptSelect();
                break;
            case -78:
                interceptRead();
                break;
            case -36:
                interceptWrite();
                break;
            case -30:
                interceptWriteEvent();
                break;
            case 4:
                interceptBlock();
                break;
        }
    }

    /**
     * Logging only. Reads never change the pending session.
     */
    private void interceptRead() {
        String str;
        AppLog.debug("RavKavRemoteInterceptor", "\tinterceptRead");
        switch (this.p2) {
            case -52:
                str = "\t\tread counters command";
                break;
            case 60:
                str = "\t\tread environment command";
                break;
            case 68:
                str = "\t\tread event command at index" + this.index;
                break;
            case 76:
                str = "\t\tread contract command at index" + this.index;
                break;
            default:
                return;
        }
        AppLog.debug("RavKavRemoteInterceptor", str);
    }

    private void interceptSelect() {
        String str;
        AppLog.debug("RavKavRemoteInterceptor", "\tinterceptSelect");
        switch (this.p1) {
            case 2:
                str = "\t\tinterceptSelectBlock";
                break;
            case 4:
                str = "\t\tinterceptSelectApplication";
                break;
            default:
                return;
        }
        AppLog.debug("RavKavRemoteInterceptor", str);
    }

    private void interceptWrite() {
        AppLog.debug("RavKavRemoteInterceptor", "\twrite command at:" + this.index);
        switch (this.p2) {
            case -52:
                AppLog.debug("RavKavRemoteInterceptor", "\twrite counters command");
                storeCounters();
                return;
            case -20:
                AppLog.debug("RavKavRemoteInterceptor", "\twrite specialEvent command");
                storeSpecialEventAt(this.index);
                return;
            case -12:
                AppLog.debug("RavKavRemoteInterceptor", "\twrite contractList command");
                storeContractList();
                return;
            case 60:
                AppLog.debug("RavKavRemoteInterceptor", "\twrite environment command");
                storeEnvironment();
                return;
            case 76:
                AppLog.debug("RavKavRemoteInterceptor", "\twrite contract command");
                storeContractAt(this.index);
                return;
            default:
                return;
        }
    }

    private void interceptWriteEvent() {
        AppLog.debug("RavKavRemoteInterceptor", "\tinterceptWriteEvent");
        storeEvent();
    }

    private void storeContractAt(int recordIndex) {
        if (this.responseOk && this.session != null) {
            this.session.setContract(recordIndex, this.payload);
        }
    }

    private void storeSpecialEventAt(int recordIndex) {
        if (this.responseOk && this.session != null) {
            this.session.setSpecialEvent(recordIndex, this.payload);
        }
    }

    /**
     * Like the other store and notify methods, records nothing unless this response was OK and a
     * session is pending.
     */
    private void storeContractList() {
        if (this.responseOk && this.session != null) {
            this.session.contractList = this.payload;
        }
    }

    private void storeCounters() {
        if (this.responseOk && this.session != null) {
            this.session.counters = this.payload;
        }
    }

    private void storeEnvironment() {
        if (this.responseOk && this.session != null) {
            this.session.environment = this.payload;
        }
    }

    private void storeEvent() {
        if (this.responseOk && this.session != null) {
            this.session.addEvent(this.payload);
        }
    }

    /**
     * Splits out CLA/INS/P1/P2, the payload from the length byte and the response status, then
     * dispatches. An APDU shorter than 5 bytes is only logged.
     */
    public void intercept(byte[] apdu, ApduResponse response) {
        String message;
        String tag;
        AppLog.debug("RavKavRemoteInterceptor", "intercept start");
        // Reset here so the flag reflects only this command's own response.
        this.responseOk = false;
        if (apdu == null || apdu.length < 5) {
            tag = "RavKavRemoteInterceptor";
            message = "\tnot imperceptible";
        } else {
            this.cla = apdu[0];
            this.ins = apdu[1];
            this.p1 = apdu[2];
            this.p2 = apdu[3];
            // p1 is a signed byte, so values above 0x7F give a negative index.
            this.index = this.p1;
            // The payload is copied only when the declared length fits. Otherwise payload keeps
            // the previous command's bytes.
            if (apdu.length > 5 && apdu[4] <= apdu.length - 5) {
                int end = apdu[4] + 5;
                this.payload = Arrays.copyOfRange(apdu, 5, end);
                AppLog.debug("RavKavRemoteInterceptor", "\tpayload:" + ByteStrings.toHexString(this.payload));
            }
            if (response != null && response.length() >= 2) {
                // the last two response bytes are the status word
                byte[] responseBytes = response.getBytes();
                byte[] statusWord = {responseBytes[responseBytes.length - 2], responseBytes[responseBytes.length - 1]};
                if (Arrays.equals(StatusWords.STATUS_OK, statusWord)) {
                    this.responseOk = true;
                    AppLog.debug("RavKavRemoteInterceptor", "\tintercept:apdu:result:success");
                }
            }
            // -108 is 0x94. For any other class, only select commands are inspected.
            if (this.cla == -108) {
                interceptRavkav();
            } else {
                AppLog.debug("RavKavRemoteInterceptor", "\tgeneric command");
                if (this.ins == -92) {
                    interceptSelect();
                }
            }
            tag = "RavKavRemoteInterceptor";
            message = "intercept end";
        }
        AppLog.debug(tag, message);
    }
}
