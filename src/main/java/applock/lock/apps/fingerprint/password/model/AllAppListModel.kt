/*
 * Bundles four separate, mutable PInfo lists so they can be handed over as one value.
 */
package applock.lock.apps.fingerprint.password.model

class AllAppListModel(
    val pInfoArrayList: ArrayList<PInfo>,
    val systemAppList: ArrayList<PInfo>,
    val hotAppList: ArrayList<PInfo>,
    val socialAppList: ArrayList<PInfo>
)
