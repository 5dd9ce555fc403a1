#!/bin/bash
# Starts the stand-in national personnel service (README, "Stand-ins"): the API and file ports from the arguments,
# 8081 and 8082 by default.
set -euo pipefail
cd "$(dirname "$0")/../../.."
mvn -q compile dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/standin.classpath
exec java -cp "target/classes:$(cat target/standin.classpath)" standin.country.CountryServer "$@"
