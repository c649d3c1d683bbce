/*
 * Holds one backup row: type label, JSON payload text, and five extra strings defaulting to empty.
 */
package backup

data class BackupDataBean(val backupType:String,val backupData:String,
                          val temp1:String,val temp2:String,
                          val temp3:String,val temp4:String,val temp5:String) {

    constructor(backupType:String, backupData:String) : this(backupType, backupData, "", "", "", "", "")
}
