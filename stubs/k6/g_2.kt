// Stand-in for the permission library's result callback (k6.g_2, obfuscated, not served): a(denied, permanently)
// when some permission was refused, b(granted, all) when all of them were granted.
package k6

interface g_2 {
    fun a(permissions: ArrayList<String>, never: Boolean)
    fun b(permissions: ArrayList<String>, all: Boolean)
}
