// Stand-in for kotlin-reflect's NotFoundClasses request: a class id and its type-parameter counts.
package descriptor

import naming.ClassId

data class ClassRequest(val classId: ClassId, val typeParametersCount: List<*>)
