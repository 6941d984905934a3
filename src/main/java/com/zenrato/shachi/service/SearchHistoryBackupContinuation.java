/*
 * Carries state for getSearchHistoryBackup of BackupService.ServiceHandler: t stores the value it
 * receives in result, sets label's sign bit, and returns whatever getSearchHistoryBackup gives
 * when called again with this object.
 */
package com.zenrato.shachi.service;

import ua.c_2;
import ua.e;

@e(c = "com.zenrato.shachi.service.BackupService$ServiceHandler", f = "BackupService.kt", l = {159}, m = "getSearchHistoryBackup")
public final class SearchHistoryBackupContinuation extends c_2 {
    public final BackupService.ServiceHandler serviceHandler;
    public int label;
    public Object result;

    public SearchHistoryBackupContinuation(BackupService.ServiceHandler serviceHandler, sa.d_2<? super SearchHistoryBackupContinuation> continuation) {
        super((sa.d_2) continuation);
        this.serviceHandler = serviceHandler;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.serviceHandler.getSearchHistoryBackup(this);
    }
}
