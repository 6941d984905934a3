package app.backup

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** What BackupService writes to the chosen file: the four kinds of record, each list under its own field. */
@Serializable
data class Backup(
    @ProtoNumber(1) val servers: List<@Serializable(ServerBackup.ServerBackupSerializer::class) ServerBackup> = emptyList(),
    @ProtoNumber(2) val savedSearches: List<@Serializable(SavedSearchBackup.SavedSearchBackupSerializer::class) SavedSearchBackup> = emptyList(),
    @ProtoNumber(3) val searchHistory: List<@Serializable(SearchHistoryBackup.SearchHistoryBackupSerializer::class) SearchHistoryBackup> = emptyList(),
    @ProtoNumber(4) val favorites: List<FavoriteBackup> = emptyList(),
)
