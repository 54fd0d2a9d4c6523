// Stand-in for kotlin-reflect's mock class descriptor under another name: a class that could not be found, in its package.
package descriptor

import naming.ClassId

class ClassDescriptor(val classId: ClassId, val typeParametersCount: List<*>, val container: PackageFragmentDescriptor)

/** Stand-in for kotlin-reflect's empty package fragment: a package of a module. */
class PackageFragmentDescriptor(val module: ModuleDescriptor, val packageName: String)
