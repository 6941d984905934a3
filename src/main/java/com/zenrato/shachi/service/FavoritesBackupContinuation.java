/*
 * Links getFavoritesBackup calls to serviceHandler: t saves the value it is resumed with in
 * result, sets the top bit of label, and calls getFavoritesBackup again, passing this object and
 * returning that call's result.
 */
package com.zenrato.shachi.service;

import ua.c_2;
import ua.e;

@e(c = "com.zenrato.shachi.service.BackupService$ServiceHandler", f = "BackupService.kt", l = {170}, m = "getFavoritesBackup")
public final class FavoritesBackupContinuation extends c_2 {
    public final BackupService.ServiceHandler serviceHandler;
    public int label;
    public Object result;

    public FavoritesBackupContinuation(BackupService.ServiceHandler serviceHandler, sa.d_2<? super FavoritesBackupContinuation> continuation) {
        super((sa.d_2) continuation);
        this.serviceHandler = serviceHandler;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.serviceHandler.getFavoritesBackup(this);
    }
}
