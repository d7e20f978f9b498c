// Stand-ins for R8's synthetic constructor tags (no members, despite the names) that app/textmodel passes as
// null to the ML Kit builders, under the names the copies give them.
package app.helpers

class UriUtils
class FileUtils
class CommandBuilder
class TimeUtils
